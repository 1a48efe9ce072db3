// Stand-in for ML Kit barcode-scanning (its scanner is native Android code that cannot run under
// Robolectric): scans an InputImage. Obtained from BarcodeScanning.getClient.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface BarcodeScanner {

    /** Completes (on a background thread; listeners without executor run on the main thread) with
     *  the barcodes found, an empty list when none. */
    Task<List<Barcode>> process(InputImage image);

    /** Releases the client; this stand-in holds nothing to release. */
    default void close() {
    }
}
