// Stand-in for ML Kit barcode-scanning (its scanner is native Android code that cannot run under
// Robolectric): a barcode found by the stand-in scanner (decoded with ZXing). The public
// constructor lets tests build values.
package com.google.mlkit.vision.barcode.common;

public class Barcode {

    public static final int FORMAT_QR_CODE = 256;

    private final String rawValue;
    private final int format;

    public Barcode(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }
}
