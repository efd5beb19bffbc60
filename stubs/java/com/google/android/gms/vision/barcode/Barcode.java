// Stand-in for play-services-vision's Barcode (com.google.android.gms.vision.barcode, not served
// here): one code found in a frame.
package com.google.android.gms.vision.barcode;

public class Barcode {

    public static final int QR_CODE = 256;

    /** The text encoded in the code, as read. */
    public String rawValue;

    /** The text encoded in the code, as shown to the user (the same text here). */
    public String displayValue;
}
