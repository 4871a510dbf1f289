// Left out of the build (README, "Left out"): kind 6 of the merged class TaskAction, Coil's BitmapFactoryDecoder.decode body (with the imports only it used); it reads the decoder's private state, so it cannot compile against Coil's public API.
// These lines stood in TaskAction.java of the first commit, at the line numbers below.

// --- first-commit line 3
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;

// --- first-commit line 110
                case 6:
                    {
                        // One Options object carries the whole decode: the bounds pass fills
                        // outWidth, outHeight, outMimeType and outConfig, and the later steps read
                        // those fields before setting the in* fields for the full decode on the
                        // same object.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        P0.e decoder = (P0.e) this.target;
                        P0.n_2 imageSource = decoder.a;
                        d4.j_2 rawSource = imageSource.b();
                        P0.b_2 wrappedSource = new P0.b_2(rawSource);
                        A_2 bufferedSource = a.a_2.c(wrappedSource);
                        // First pass only reads the bounds, from a peeked copy of the source.
                        options.inJustDecodeBounds = true;
                        A_2 boundsSource = a.a_2.c(new y_2(bufferedSource));
                        BitmapFactory.decodeStream(new d4.g_2(boundsSource, 1), null, options);
                        // BitmapFactory reports undecodable data with a null result rather than an
                        // exception, so any Exception stored in wrappedSource.i is checked after
                        // each of the three reads (bounds, EXIF, full decode) and rethrown as it
                        // is.
                        Exception boundsError = (Exception) wrappedSource.i;
                        if (boundsError != null) {
                            throw boundsError;
                        }
                        // Cleared before the full decode, because with it still true the last
                        // decodeStream would only fill the out fields again and return null.
                        options.inJustDecodeBounds = false;
                        Paint paint = P0.k_2.a;
                        String mimeType = options.outMimeType;
                        LinkedHashSet supportedMimeTypes = P0.l_2.a;
                        // The ordinal decides whether EXIF is read: 0 never reads it, 1 reads it
                        // only for a MIME type listed in P0.l_2.a (a null type counts as
                        // unlisted), 2 always reads it, and any other ordinal throws E0.c_2.
                        int policyOrdinal = decoder.d.ordinal();
                        P0.h exifData;
                        exif: {
                            if (policyOrdinal != 0) {
                                if (policyOrdinal != 1) {
                                    if (policyOrdinal != 2) {
                                        throw new E0.c_2();
                                    }
                                } else if (mimeType == null || !P0.l_2.a.contains(mimeType)) {
                                    exifData = P0.h.c;
                                    break exif;
                                }
                                boolean exifFlag = l0.h.l;
                                A_2 exifSource = a.a_2.c(new y_2(bufferedSource));
                                d4.g_2 exifStream = new d4.g_2(exifSource, 1);
                                P0.i exifInput = new P0.i(exifStream);
                                l0.h exifInterface = new l0.h(exifInput);
                                // The Orientation tag is looked up twice, once for the mirror test
                                // and once for the angle; a missing tag or a value that throws
                                // NumberFormatException counts as 1, the EXIF value for an image
                                // stored upright.
                                l0.d_2 flipAttribute = exifInterface.c("Orientation");
                                int flipOrientation;
                                if (flipAttribute != null) {
                                    try {
                                        flipOrientation = flipAttribute.e(exifInterface.f);
                                    } catch (NumberFormatException e) {
                                        flipOrientation = 1;
                                    }
                                } else {
                                    flipOrientation = 1;
                                }
                                // EXIF orientations 2, 4, 5 and 7 are the mirrored ones; for
                                // example 7 gives flipped true here and 90 degrees below, while 1
                                // gives no flip and 0 degrees.
                                boolean flipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                                l0.d_2 rotationAttribute = exifInterface.c("Orientation");
                                int rotationOrientation;
                                if (rotationAttribute != null) {
                                    try {
                                        rotationOrientation = rotationAttribute.e(exifInterface.f);
                                    } catch (NumberFormatException e) {
                                        rotationOrientation = 1;
                                    }
                                } else {
                                    rotationOrientation = 1;
                                }
                                int degrees;
                                // Together with the mirror flag, each of the eight EXIF
                                // orientations maps to one pair; for example 2 is a mirror with 0
                                // degrees, and 4 a mirror with 180.
                                switch (rotationOrientation) {
                                    case 3:
                                    case 4:
                                        degrees = 180;
                                        break;
                                    case 5:
                                    case 8:
                                        degrees = 270;
                                        break;
                                    case 6:
                                    case 7:
                                        degrees = 90;
                                        break;
                                    default:
                                        degrees = 0;
                                        break;
                                }
                                exifData = new P0.h(degrees, flipped);
                            } else {
                                exifData = P0.h.c;
                            }
                        }
                        Exception exifError = (Exception) wrappedSource.i;
                        if (exifError != null) {
                            throw exifError;
                        }
                        options.inMutable = false;
                        X0.m_2 requestOptions = decoder.b;
                        ColorSpace colorSpace = requestOptions.c;
                        if (colorSpace != null) {
                            options.inPreferredColorSpace = colorSpace;
                        }
                        options.inPremultiplied = requestOptions.h;
                        int rotation = exifData.b;
                        Bitmap.Config config = requestOptions.b;
                        boolean flip = exifData.a;
                        // A flip or rotation is later drawn through a Canvas into a new bitmap
                        // created with the decoded bitmap's config, which a HARDWARE bitmap cannot
                        // serve, so that case and a missing config fall back to ARGB_8888.
                        if ((flip || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                        // When requestOptions.g allows it, a JPEG, which has no alpha channel,
                        // decodes as RGB_565 at 2 bytes per pixel instead of 4; the ARGB_8888
                        // forced by the step above can also be narrowed here.
                        if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && w3.g_2.a(options.outMimeType, "image/jpeg")) {
                            config = Bitmap.Config.RGB_565;
                        }
                        Bitmap.Config outConfig = options.outConfig;
                        Bitmap.Config halfFloatConfig = Bitmap.Config.RGBA_F16;
                        // outConfig comes from the bounds pass: a source reporting RGBA_F16 keeps
                        // that wide format unless HARDWARE was chosen, otherwise the config worked
                        // out above is used.
                        options.inPreferredConfig = outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE ? halfFloatConfig : config;
                        u_2 metadata = imageSource.a();
                        boolean isResource = metadata instanceof P0.o_2;
                        Context context = requestOptions.a;
                        Y0.h size = requestOptions.d;
                        // A resource at its original size is left to BitmapFactory's density
                        // scaling by inTargetDensity / inDensity, with inDensity taken from the
                        // metadata's j; a value of 160 on a 480 dpi screen yields three times the
                        // pixels. No subsampling happens on this path.
                        if (isResource && w3.g_2.a(size, Y0.h.c)) {
                            options.inSampleSize = 1;
                            options.inScaled = true;
                            options.inDensity = ((P0.o_2) metadata).j;
                            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                        } else {
                            // Sampling needs a known size; if the bounds pass left the width or
                            // height at 0 or below, the else branches decode at full size with no
                            // scaling.
                            int outWidth = options.outWidth;
                            if (outWidth > 0) {
                                int outHeight = options.outHeight;
                                if (outHeight > 0) {
                                    int srcWidth;
                                    // At 90 and 270 degrees the decoded width becomes the
                                    // displayed height, so width and height swap and the ratios
                                    // below compare the source as it will be shown with the
                                    // requested size.
                                    if (rotation != 90 && rotation != 270) {
                                        srcWidth = outWidth;
                                    } else {
                                        srcWidth = outHeight;
                                    }
                                    // From here on outWidth holds the source height.
                                    if (rotation != 90 && rotation != 270) {
                                        outWidth = outHeight;
                                    }
                                    Y0.h originalSize = Y0.h.c;
                                    boolean isOriginal = w3.g_2.a(size, originalSize);
                                    Y0.g_2 scale = requestOptions.e;
                                    int dstWidth;
                                    if (isOriginal) {
                                        dstWidth = srcWidth;
                                    } else {
                                        dstWidth = b1.e.e(size.a, scale);
                                    }
                                    int dstHeight;
                                    if (w3.g_2.a(size, originalSize)) {
                                        dstHeight = outWidth;
                                    } else {
                                        dstHeight = b1.e.e(size.b, scale);
                                    }
                                    // Worked example, 4000 x 3000 source, no rotation, 1000 x 1000
                                    // target: widthRatio is highestOneBit(4) = 4, heightRatio
                                    // highestOneBit(3) = 2. Scale ordinal 0 takes the smaller, 2,
                                    // ordinal 1 the larger, 4, and any other throws E0.c_2.
                                    // highestOneBit keeps the sample size a power of two.
                                    int widthRatio = Integer.highestOneBit(srcWidth / dstWidth);
                                    int heightRatio = Integer.highestOneBit(outWidth / dstHeight);
                                    int scaleOrdinal = scale.ordinal();
                                    int sampleSize;
                                    if (scaleOrdinal != 0) {
                                        if (scaleOrdinal != 1) {
                                            throw new E0.c_2();
                                        }
                                        sampleSize = Math.max(widthRatio, heightRatio);
                                    } else {
                                        sampleSize = Math.min(widthRatio, heightRatio);
                                    }
                                    // A target larger than the source gives a ratio of 0 (500 /
                                    // 1000 in integer division, for example), which is raised to
                                    // 1, meaning no subsampling.
                                    if (sampleSize < 1) {
                                        sampleSize = 1;
                                    }
                                    options.inSampleSize = sampleSize;
                                    double sample = sampleSize;
                                    // The percentages compare the target with the size after
                                    // sampling. In the example, ordinal 0 with sample 2 gets 1000
                                    // / 2000 = 0.5 and 1000 / 1500 ≈ 0.667 and keeps the larger,
                                    // so the 2000 x 1500 decode scales to about 1333 x 1000 and
                                    // covers the target; ordinal 1 with sample 4 gets 1.0 and
                                    // 1.333 and keeps 1.0, leaving 1000 x 750 unscaled.
                                    double widthPercent = dstWidth / (srcWidth / sample);
                                    double heightPercent = dstHeight / (outWidth / sample);
                                    int multiplierOrdinal = scale.ordinal();
                                    double multiplier;
                                    if (multiplierOrdinal != 0) {
                                        if (multiplierOrdinal != 1) {
                                            throw new E0.c_2();
                                        }
                                        multiplier = Math.min(widthPercent, heightPercent);
                                    } else {
                                        multiplier = Math.max(widthPercent, heightPercent);
                                    }
                                    // requestOptions.f forbids enlarging: any multiplier above 1
                                    // is capped at 1, which then counts as unscaled.
                                    if (requestOptions.f && multiplier > 1.0) {
                                        multiplier = 1.0;
                                    }
                                    boolean unscaled;
                                    if (multiplier == 1.0) {
                                        unscaled = true;
                                    } else {
                                        unscaled = false;
                                    }
                                    options.inScaled = !unscaled;
                                    // BitmapFactory scales by inTargetDensity / inDensity. For a
                                    // multiplier of 0.667, inDensity is Integer.MAX_VALUE and
                                    // inTargetDensity is derived from Integer.MAX_VALUE * 0.667;
                                    // above 1 the roles swap, so neither density leaves the int
                                    // range and the ratio keeps the most precision.
                                    if (!unscaled) {
                                        if (multiplier > 1.0) {
                                            options.inDensity = a.a_2.C(Integer.MAX_VALUE / multiplier);
                                            options.inTargetDensity = Integer.MAX_VALUE;
                                        } else {
                                            options.inDensity = Integer.MAX_VALUE;
                                            options.inTargetDensity = a.a_2.C(Integer.MAX_VALUE * multiplier);
                                        }
                                    }
                                } else {
                                    options.inSampleSize = 1;
                                    options.inScaled = false;
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        }
                        Bitmap bitmap;
                        // A1.a_2.c receives bufferedSource exactly once on either path: with the
                        // throwable before it propagates if decoding throws, and with null after a
                        // normal return.
                        try {
                            bitmap = BitmapFactory.decodeStream(new d4.g_2(bufferedSource, 1), null, options);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                A1.a_2.c(bufferedSource, e);
                            }
                        }
                        A1.a_2.c(bufferedSource, null);
                        Exception decodeError = (Exception) wrappedSource.i;
                        if (decodeError != null) {
                            throw decodeError;
                        }
                        // A null bitmap with no stored error means the bytes were read but
                        // BitmapFactory could not decode them as an image.
                        if (bitmap == null) {
                            throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        }
                        // Marking the bitmap with the display's density lets the BitmapDrawable
                        // built from the same Resources draw it at its pixel size, without a
                        // second density scaling.
                        bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                        // Apply the EXIF flip and rotation to the decoded bitmap.
                        if (flip || rotation > 0) {
                            // The flip and rotation pivot on the bitmap's centre, then mapRect
                            // finds where the result landed and postTranslate moves it back to the
                            // origin. A 400 x 300 bitmap rotated 90 degrees about (200, 150) maps
                            // to 50..350 by -50..350, so the matrix shifts by (-50, 50) and the
                            // image fills a 300 x 400 bitmap.
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0F;
                            float centerY = bitmap.getHeight() / 2.0F;
                            if (flip) {
                                matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            float bitmapWidth = bitmap.getWidth();
                            float bitmapHeight = bitmap.getHeight();
                            RectF bounds = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                            matrix.mapRect(bounds);
                            float left = bounds.left;
                            if (left != 0.0F || bounds.top != 0.0F) {
                                matrix.postTranslate(-left, -bounds.top);
                            }
                            Bitmap transformed;
                            // Only a quarter turn swaps the new bitmap's width and height; a 180
                            // degree turn or a bare flip keeps the decoded size.
                            if (rotation != 90 && rotation != 270) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(width, height,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int height = bitmap.getHeight();
                                int width = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(height, width,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, P0.k_2.a);
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = context.getResources();
                        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                        // The flag passed to P0.g_2 is true when the pixels differ from the source
                        // size through subsampling or density scaling; the resource path always
                        // sets inScaled, so it reports true even when both densities match.
                        boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                        return new P0.g_2(drawable, isSampled);
                    }

// Also left out: the kinds of the screens not yet in the build (README "Left out"): notifications, prescriptions, the pharmacist's tabs and the monthly report; they come in with their screens

// --- first-commit line 431
                case 8:
                    {
                        // The slug argument picks the ordonnance to load; when l is null or holds
                        // no slug, loadOrdonnance gets an empty string, never null.
                        OrdonnanceDetailHost ordonnanceDetailHost = (OrdonnanceDetailHost) this.target;
                        OrdonnanceDetailViewModel model = ordonnanceDetailHost.getViewModel();
                        BaseBundle arguments = ordonnanceDetailHost.l;

                        String str = null;
                        if (arguments != null) {
                            str = arguments.getString("slug");
                        }

                        model.loadOrdonnance(str == null ? "" : str);
                        break;
                    }

// --- first-commit line 447
                case 9:
                    {
                        int defaultValue = OrdonnancesActivity.DEFAULT_VALUE;
                        ((OrdonnancesViewModel) ((OrdonnancesActivity) this.target).viewModelDelegate.getValue()).refresh();
                        break;
                    }

// --- first-commit line 488
                default:
                    {
                        int defaultValue = RapportMensuelActivity.defaultValue;
                        // selectMonth receives the month the model already holds in selectedMonth,
                        // so the current month is applied again rather than a new one chosen.
                        RapportMensuelViewModel model = ((RapportMensuelActivity) this.target).getViewModel();
                        model.selectMonth(model.selectedMonth);
                        break;
                    }

// --- first-commit imports of the members above
import android.os.BaseBundle;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnanceDetailViewModel;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesActivity;
import td.lanretec.jampharma.ui.patient.ordonnance.OrdonnancesViewModel;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelActivity;
import td.lanretec.jampharma.ui.pharmacien.rapport.RapportMensuelViewModel;
