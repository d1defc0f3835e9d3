/*
 * Wraps a native decoder library reached through JNI and held as a lazily created process-wide
 * singleton. Construction loads the "jniload" library and hands the app's files directory to the
 * native loader. activate then runs remote activation, creates the native decoder and applies
 * default properties only when that creation is new. decodeResults passes one image to the native
 * side and then reads each result back by index, building HWDecodeResult objects named through
 * getSymbologyName. release destroys the native decoder and clears the singleton, so a later
 * getInstance builds and loads everything again.
 */
package com.honeywell.barcode;

import android.content.Context;
import android.util.Log;

import decoder.ProductKey;

/**
 * JNI interface to the native barcode decoder. Provides methods to access and configure the
 * decoder.
 */
public class DecodeManager
{

    /**
     * Single instance of DecodeManager
     */
    public volatile static DecodeManager instance;
    /**
     * Kept so activate can pass it to remote activation and to the product key lookup.
     */
    public Context context;

    public DecodeManager(Context context) {

        // Only Exception is caught here, so an UnsatisfiedLinkError from loadLibrary is an Error
        // and propagates to the caller of getInstance.
        try {
            // Store the context for later use.
            this.context = context;

            // Must come before any native method is called, including LoadDecoder just below.
            System.loadLibrary("jniload");

            // Get base path
            String basePath = context.getFilesDir().getAbsolutePath();
            // Setup decoder (JNI)
            LoadDecoder(context, basePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Return single instance of this class
     *
     * @param contexts
     * @return
     */
    public static DecodeManager getInstance(Context contexts) {

        // Double-checked locking relies on the volatile field; once an instance exists, the
        // context argument of later calls is ignored.
        if (null == instance) {
            synchronized (DecodeManager.class) {
                // when more than two threads run into the first null check same time, to avoid
                // instanced more than one time, it needs to be checked again.
                if (null == instance) {
                    instance = new DecodeManager(contexts);
                }
            }
        }
        return instance;
    }

    // native side functions
    private native int LoadDecoder(Context context, String basePath);

    private native int RemoteActivation(Context context, byte[] UserName, byte[] Password,
            byte[] ProductKey, byte[] activateCode);

    private native int CreateDecoder(int creationType, int DebugLevel);

    private native int ReleaseDecoder();

    private native void DestroyDecoder();

    private native int DecodeImage(byte[] imgData, int width, int height, int channels);

    public native byte[] GetResultByteData(int index);

    public native long[] GetSymIds(int index);

    public native int[] GetBounds(int index);

    public native int GetLength(int index);

    public native double GetDecodeTime(int index);

    public native void SetMaxResults(int maxResults);
    // End native side functions
    // #################################
    /** int,int: where 1st argument is Property Id and 2nd Argument is Property Value */
    public native int SetProperty(int pId, int pVal);

    /**
     * int, byte[]: 1st Parameter takes Property Id and 2nd parameter takes the data array
     */
    public native int SetStringProperty(int pId, byte[] pData);

    // #################################
    // Status of decoder functions
    // #################################

    // Checked and cleared while resetting property 436391937.
    public boolean pendingReset = false;
    // Status returned by the last remote activation.
    public int activationStatus = 0;

    /**
     * DecodeImage returns the result count, and each per-index getter reads what that call left on
     * the native side, so the getters must follow it directly. For a count of 2, a two-slot array
     * is filled from indices 0 and 1. A negative count throws NegativeArraySizeException, and the
     * caller gets the empty array. If a getter throws partway through, the partly filled array is
     * returned with null slots.
     */
    public final HWDecodeResult[] decodeResults(byte[] imgData, int inWidth, int inHeight, int inChannels) {
        HWDecodeResult[] results = new HWDecodeResult[] {};
        try {
            int decodeStatus = DecodeImage(imgData, inWidth, inHeight, inChannels);
            results = new HWDecodeResult[decodeStatus];
            for (int i = 0; i < decodeStatus; i++) {
                byte[] bytedata = GetResultByteData(i);
                int iLength = GetLength(i);
                // Boxed here, but HWDecodeResult truncates it to a long.
                Double iDecodeTime = GetDecodeTime(i);
                BarcodeBounds bb = new BarcodeBounds(GetBounds(i), inWidth, inHeight);
                // Indices 0 and 1 hold the base and extended ids, so fewer than two entries throws
                // and is caught below; HWDecodeResult copies the remaining fields only when all
                // seven are present.
                long[] symIds = GetSymIds(i);
                HWDecodeResult hdsr = new HWDecodeResult(bytedata, iLength,
                        this.getSymbologyName(symIds[0], symIds[1]), iDecodeTime, bb, symIds);
                results[i] = hdsr;
            }
            return results;
        } catch (Exception e) {
            e.printStackTrace();
            return results;
        }
    }

    /**
     * A nonzero base id always decides the name and the extended id is then ignored; the extended
     * table is consulted only when the base id is 0. For example, (16, 4) gives "Code 128", while
     * (0, 16) gives "OCR". Any unmatched id in either table gives "Undefined".
     */
    public final String getSymbologyName(long symbologyId, long symbologyExId) {
        String symbName = "";

        if (symbologyId != 0) {
            if (symbologyId == 8L) {
                symbName = new String("Australia Post");
            } else if (symbologyId == 524288L) {
                symbName = new String("Aztec Code");
            } else if (symbologyId == 64L) {
                symbName = new String("Codabar");
            } else if (symbologyId == 33L) {
                symbName = new String("Codablock A");
            } else if (symbologyId == 17L) {
                symbName = new String("Codablock F");
            } else if (symbologyId == 268435456L) {
                symbName = new String("Code 11");
            } else if (symbologyId == 16L) {
                symbName = new String("Code 128");
            } else if (symbologyId == 32L) {
                symbName = new String("Code 39");
            } else if (symbologyId == 262144L) {
                symbName = new String("Code 93");
            } else if (symbologyId == 256L) {
                symbName = new String("Data Matrix");
            } else if (symbologyId == 512L) {
                symbName = new String("Interleaved 2 of 5");
            } else if (symbologyId == 131072L) {
                symbName = new String("Japan Post");
            } else if (symbologyId == 2097153L) {
                symbName = new String("KIX Code");
            } else if (symbologyId == 2048L) {
                symbName = new String("MaxiCode");
            } else if (symbologyId == 8388608L) {
                symbName = new String("MSI Plessey");
            } else if (symbologyId == 4096L) {
                symbName = new String("PDF417");
            } else if (symbologyId == 67108864L) {
                symbName = new String("Pharmacode");
            } else if (symbologyId == 128L) {
                symbName = new String("Planet");
            } else if (symbologyId == 8192L) {
                symbName = new String("Postnet");
            } else if (symbologyId == 16384L) {
                symbName = new String("QR code");
            } else if (symbologyId == 2097152L) {
                symbName = new String("Royal Mail 4 State Customer Code(British Post)");
            } else if (symbologyId == 32768L
                    || symbologyId == 32776L) {
                symbName = new String("RSS-14");
            } else if (symbologyId == 32784L) {
                symbName = new String("RSS-14 Stacked");
            } else if (symbologyId == 32769L) {
                symbName = new String("RSS Expanded");
            } else if (symbologyId == 32770L) {
                symbName = new String("RSS Expanded Stacked");
            } else if (symbologyId == 32772L) {
                symbName = new String("RSS Limited");
            } else if (symbologyId == 4194304L) {
                symbName = new String("Straight 2 of 5(with two bar start/stop codes)");
            } else if (symbologyId == 4194305L) {
                symbName = new String("Straight 2 of 5(with three bar start/stop codes)");
            } else if (symbologyId == 4L) {
                symbName = new String("UPC/EAN/JAN");
            } else if (symbologyId == -2147483648L) {
                symbName = new String("UPU");
            } else {
                symbName = new String("Undefined");
            }
        } else {
            if (symbologyExId == 1L) {
                symbName = new String("Matrix 2 of 5");
            } else if (symbologyExId == 2L) {
                symbName = new String("Telepen");
            } else if (symbologyExId == 4L) {
                symbName = new String("NEC 2 of 5");
            } else if (symbologyExId == 8L) {
                symbName = new String("Trioptic");
            } else if (symbologyExId == 16L) {
                symbName = new String("OCR");
            } else if (symbologyExId == 64L) {
                symbName = new String("Hong Kong 2 of 5");
            } else if (symbologyExId == 4096L) {
                symbName = new String("Infomail");
            } else if (symbologyExId == 16384L) {
                symbName = new String("Korea Post");
            } else if (symbologyExId == 32768L) {
                symbName = new String("Han Xin Code");
            } else if (symbologyExId == 65536L) {
                symbName = new String("Canadian Post");
            } else if (symbologyExId == 4194304L) {
                symbName = new String("Grid Matrix");
            } else if (symbologyExId == 8388608L) {
                symbName = new String("DotCode");
            } else {
                symbName = new String("Undefined");
            }
        }
        return symbName;
    }

    // Activates the decoder and creates it.
    // Returns the activation status, except 0 when activation returned 1
    // but the decoder had already been created before.
    public final int activate() {
        // Stays 0 if anything throws before the final assignment.
        int iSdkStatus = 0;
        try {
            String name = "";
            byte[] iName = name.getBytes();
            byte[] iName1 = toNullTerminated(iName);
            byte[] iPassword = "".getBytes();
            byte[] iPassword1 = toNullTerminated(iPassword);
            byte[] imei = "YOUR_ACTIVATION_KEY".getBytes();
            byte[] imei1 = toNullTerminated(imei);
            // Stored in the public field so callers can read the raw activation result afterwards.
            activationStatus = RemoteActivation(this.context, imei1, iName1, ProductKey.fromContext(this.context),
                    iPassword1);

            int status;
            try {
                // Return value of 1 = decoder has been created now
                if (CreateDecoder(0, 0) == 1) {
                    // Runs only on a fresh creation, so calling activate again does not overwrite
                    // properties set since.
                    applyDefaultProperties();
                    status = 1;
                } else {
                    Log.d("DecodeManager:", "Decoder has already been loaded created");
                    status = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                status = 0;
            }

            // Tracing the cases: activation 1 with a fresh decoder returns 1. Activation 1 with a
            // decoder that already existed, or whose creation threw, returns 0. Any activation
            // result other than 1 is returned unchanged, whatever happened with creation.
            if (status == 1 || activationStatus != 1) {
                iSdkStatus = activationStatus;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return iSdkStatus;
    }

    /**
     * Called from activate right after the decoder is first created. It sets a result limit of 5
     * and fixed property values, ignoring every return code.
     */
    public final void applyDefaultProperties() {

        SetMaxResults(5);
        SetProperty(436219908, 0);
        SetProperty(436342786, 6);
        byte[] data = new byte[] {1, 3, 8, 15, 2, 20, 0};
        SetStringProperty(-1711091710, data);
        SetProperty(453169155, 1);
        SetProperty(436211729, 0);
        SetProperty(436211730, 0);
    }

    /**
     * Acts on the static instance, not on this, so calling it through any reference tears down the
     * shared decoder. If a native call throws an Exception, instance stays set.
     */
    public final void release() {
        try {
            if (null != instance) {
                // destroyDecoder
                instance.DestroyDecoder();

                // release decoder instance
                instance.ReleaseDecoder();
                // Lets the next getInstance build a new manager, which loads the library and calls
                // LoadDecoder again.
                instance = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Convert to null terminated byte array
    public final byte[] toNullTerminated(byte[] data) {
        // Copies the input and appends one zero byte: "ab" gives {97, 98, 0} and an empty array
        // gives {0}. A null input throws NullPointerException.
        byte[] nullTerminated = new byte[data.length + 1];
        System.arraycopy(data, 0, nullTerminated, 0, data.length);
        nullTerminated[data.length] = 0;

        return nullTerminated;

    }
}
