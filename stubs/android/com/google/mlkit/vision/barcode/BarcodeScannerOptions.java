// Stand-in for ML Kit barcode-scanning (its scanner is native Android code that cannot run under
// Robolectric): which formats the scanner looks for (only Barcode.FORMAT_QR_CODE is decoded).
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {

    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    /** Bit mask of Barcode.FORMAT_* values; 0 means all formats. */
    int getFormats() {
        return formats;
    }

    public static class Builder {

        private int formats;

        public Builder() {
        }

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int more : moreFormats) {
                formats |= more;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
