// Stand-in for ML Kit barcode-scanning (its scanner is native Android code that cannot run under
// Robolectric): the scanner decodes QR codes for real with ZXing (RGBLuminanceSource +
// HybridBinarizer + QRCodeReader) on a background thread. No code found -> empty list (success);
// an image that cannot be decoded -> failed Task. Other formats than QR are not searched.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BarcodeScanning {

    private static final Executor WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "stand-in-barcode-scanner");
        thread.setDaemon(true);
        return thread;
    });

    private BarcodeScanning() {
    }

    @SuppressWarnings("deprecation") // Tasks.call: runs the callable on the executor, as wanted
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        final int formats = options.getFormats();
        return image -> Tasks.call(WORKER, () -> scan(image, formats));
    }

    private static List<Barcode> scan(InputImage image, int formats) {
        if (formats != 0 && (formats & Barcode.FORMAT_QR_CODE) == 0) {
            return Collections.emptyList();
        }
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap == null) {
            throw new IllegalArgumentException("The image could not be decoded");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new QRCodeReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))),
                    hints);
            return Collections.singletonList(new Barcode(result.getText(), Barcode.FORMAT_QR_CODE));
        } catch (ReaderException e) {
            return Collections.emptyList();
        }
    }
}
