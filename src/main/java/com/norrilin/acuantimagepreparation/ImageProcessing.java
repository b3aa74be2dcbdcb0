/*
 * Runs document detection, MRZ detection, cropping and glare, sharpness and threshold measures on
 * bitmaps, each call through a fresh ZMiniCard that is released in a finally block. crop and
 * detect find a document region, derive a DPI from its longer side and card type, and check the
 * aspect ratio. Both report failed detection, low resolution or memory exhaustion through the
 * returned Image's error instead of throwing. cropMrz needs four points already stored in the
 * passed Image, such as those detectMrz fills in. The score methods return -1 when the input is
 * null or the measure throws an Exception.
 */
package com.norrilin.acuantimagepreparation;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Size;

import com.norrilin.acuantcommon.helper.CardDetectorHelper;
import com.norrilin.acuantcommon.model.Error;
import com.norrilin.acuantcommon.model.Image;
import com.norrilin.acuantcommon.type.ProcessingMode;
import com.norrilin.acuantimagepreparation.model.CroppingData;

/**
 * @hide
 */

class ImageProcessing {
    /**
     * Static and shared by every call. Crop in DataCapture mode uses 300 for that call only,
     * without changing this value.
     */
    private static int minimumDPI = 600;

    /**
     * Divides the longer side in pixels by the document's long edge in inches: 4.92 for passports
     * and 3.37 for ID cards and any other type. For example, 2022 px on an id gives 2022 / 3.37 =
     * 600, and 2952 px on a passport gives 2952 / 4.92 = 600.
     */
    private static int calculateDPI(int width, int height, ZMiniCard.CardType cardType) {
        double longerSide = Math.max(width, height);

        if (cardType == ZMiniCard.CardType.id) {
            return (int) (longerSide / 3.37);
        } else if (cardType == ZMiniCard.CardType.passport) {
            return (int) (longerSide / 4.92);
        } else  {
            return (int) (longerSide / 3.37);
        }
    }

    /**
     * Returns an Image holding the cropped bitmap, corner points, DPI, aspect ratio and passport
     * flag when a document is found. On failure it returns an error, and the image stays null.
     */
    static Image crop(CroppingData croppingData, ProcessingMode processingMode) {
        int requiredDPI = minimumDPI;
        if (processingMode == ProcessingMode.DataCapture) {
            requiredDPI = 300;
        }

        ZMiniCard miniCard = null;
        Image returnValues = new Image();
        Bitmap image = null;
        try {
            // Stays id unless detection succeeds, so the later DPI and ratio steps always get a
            // concrete type.
            ZMiniCard.CardType cardType = ZMiniCard.CardType.id;
            miniCard = new ZMiniCard();
            boolean found = false;
            // Only a result of 1 counts as found; any other value ends in error -7 with no points.
            int result = miniCard.detectDocumentLight(croppingData.image);
            if (result == 1) {
                returnValues.points = miniCard.getDocumentRegion();
                cardType = miniCard.getCardType();
                found = true;
            }
            if (found) {
                image = miniCard.cropDocument(croppingData.image, returnValues.points, -1);
                int width = image.getWidth();
                int height = image.getHeight();
                int dpi = 0;
                if (cardType == ZMiniCard.CardType.passport) {
                    returnValues.isPassport = true;
                }
                dpi = calculateDPI(width, height, cardType);
                returnValues.dpi = dpi;
                returnValues.image = image;
                // The ratio comes from the cropped bitmap's size, not from the corner points that
                // detect uses.
                returnValues.aspectRatio = CardDetectorHelper.caculateAspectRatio(returnValues.image.getWidth(), returnValues.image.getHeight());
                returnValues.isCorrectAspectRatio = isCorrectAspectRatio(returnValues.aspectRatio, cardType);
                returnValues.isPassport = cardType == ZMiniCard.CardType.passport;
                // A low DPI still returns the cropped image and points, so callers must check
                // error even when image is set.
                if (dpi < requiredDPI) {
                    returnValues.error = new Error(-21, "Low resolution image");
                }
            } else {
                returnValues.error = new Error(-7, "Could not crop image");
            }
        } catch (OutOfMemoryError e) {
            // If cropDocument itself fails, its bitmap was never stored in returnValues, so only
            // an already stored image is recycled here.
            if (returnValues.image != null)
                returnValues.image.recycle();
            returnValues.error = new Error(-8, "Ran out of memory");
            returnValues.error.errorDescription = e.getMessage();
        } catch (Exception e) {
            if (returnValues.image != null)
                returnValues.image.recycle();
            returnValues.error = new Error(-7, "Could not crop image");
            returnValues.error.errorDescription = e.getMessage();
        } finally {
            // Runs on success, on failure and after either catch, so every ZMiniCard is released
            // exactly once.
            if (miniCard != null)
                miniCard.release();
        }
        return returnValues;
    }

    /**
     * Crops the mrz image of a document using the points stored in image
     *
     * @param croppingData data where image is stored
     * @param image        image where mrz points are stored
     * @return Image result containing mrz image
     */
    static Image cropMrz(CroppingData croppingData, Image image) {
        // Changes and returns the same Image that was passed in rather than building a new one.
        ZMiniCard miniCard = null;
        try {
            miniCard = new ZMiniCard();
            // With null points or a count other than four, nothing is cropped, no error is set and
            // the Image comes back unchanged.
            if (image.points != null && image.points.length == 4)
                image.image = miniCard.cropDocument(croppingData.image, image.points, 1320);
        } catch (OutOfMemoryError e) {
            if (image.image != null)
                image.image.recycle();
            // Uses the same codes as crop, -8 for memory and -7 for other failures, but keeps only
            // the exception message.
            image.error = new Error(-8);
            image.error.errorDescription = e.getMessage();
        } catch (Exception e) {
            if (image.image != null)
                image.image.recycle();
            image.error = new Error(-7);
            image.error.errorDescription = e.getMessage();
        } finally {
            if (miniCard != null)
                miniCard.release();
        }
        return image;
    }

    /**
     * Attempts to find document points in the image.
     */
    static Image detect(CroppingData croppingData) {
        // Like crop but makes no bitmap: size, DPI and ratio are all estimated from the four
        // corner points.
        Image returnValues = new Image();
        ZMiniCard miniCard = null;
        try {
            // Starts at none, and found requires a type other than none, so a region with an
            // unknown type is reported as -7.
            ZMiniCard.CardType cardType = ZMiniCard.CardType.none;
            miniCard = new ZMiniCard();
            boolean found = false;
            int result = miniCard.detectDocumentLight(croppingData.image);
            if (result == 1) {
                returnValues.points = miniCard.getDocumentRegion();
                cardType = miniCard.getCardType();
                found = cardType != ZMiniCard.CardType.none;
            }
            if (found) {
                int dpi = 0;
                // If the region does not hold four points, the size is 0x0, which yields DPI 0 and
                // the low-resolution error.
                Size size = getSize(returnValues.points);
                dpi = calculateDPI(size.getWidth(), size.getHeight(), cardType);
                returnValues.aspectRatio = CardDetectorHelper.caculateAspectRatio(size.getWidth(), size.getHeight());
                returnValues.isCorrectAspectRatio = isCorrectAspectRatio(returnValues.aspectRatio, cardType);
                returnValues.isPassport = cardType == ZMiniCard.CardType.passport;
                returnValues.dpi = dpi;
                // Always checks against the shared minimumDPI, because this method takes no
                // processing mode.
                if (dpi < minimumDPI) {
                    returnValues.error = new Error(-21, "Low resolution image");
                }
            } else {
                returnValues.error = new Error(-7, "Could not crop image");
            }
        } catch (OutOfMemoryError e) {
            if (returnValues.image != null)
                returnValues.image.recycle();
            returnValues.error = new Error(-8, "Ran out of memory");
            returnValues.error.errorDescription = e.getMessage();
        } catch (Exception e) {
            if (returnValues.image != null)
                returnValues.image.recycle();
            returnValues.error = new Error(-7, "Could not crop image");
            returnValues.error.errorDescription = e.getMessage();
        } finally {
            if (miniCard != null)
                miniCard.release();
        }
        return returnValues;
    }

    /**
     * Attempts to find mrz points in the image.
     */
    static Image detectMrz(CroppingData croppingData) {
        Image returnValues = new Image();
        ZMiniCard miniCard = null;
        try {
            miniCard = new ZMiniCard();
            boolean found = false;
            // MRZ detection uses the same success value of 1 and reads its points through
            // getDocumentRegion.
            int result = miniCard.detectMrz(croppingData.image);
            if (result == 1) {
                returnValues.points = miniCard.getDocumentRegion();
                // Any MRZ hit marks the result as a passport.
                returnValues.isPassport = true;
                found = true;
            }
            if (found) {
                int maxDelta = 0;
                for (int i = 1; i < returnValues.points.length; i++) {
                    int deltaX = Math.abs(returnValues.points[i - 1].x - returnValues.points[i].x);
                    maxDelta = deltaX <= maxDelta ? maxDelta : deltaX;
                    int deltaY = Math.abs(returnValues.points[i - 1].y - returnValues.points[i].y);
                    maxDelta = deltaY <= maxDelta ? maxDelta : deltaY;
                }

            } else {
                // The message is set as the description, leaving Error built from the code alone.
                returnValues.error = new Error(-7);
                returnValues.error.errorDescription = "Could not crop image";
            }
        } catch (OutOfMemoryError e) {
            if (returnValues.image != null)
                returnValues.image.recycle();
            returnValues.error = new Error(-8);
            returnValues.error.errorDescription = e.getMessage();
        } catch (Exception e) {
            if (returnValues.image != null)
                returnValues.image.recycle();
            returnValues.error = new Error(-7);
            returnValues.error.errorDescription = e.getMessage();
        } finally {
            if (miniCard != null)
                miniCard.release();
        }

        return returnValues;
    }

    /**
     * Straight-line distance between two points, truncated to a whole pixel; the subtraction is
     * done in double.
     */
    private static int getDistance(Point point1, Point point2) {
        return (int) Math.sqrt(Math.pow((double) point1.x - point2.x, 2) + Math.pow((double) point1.y - point2.y, 2));
    }

    /**
     * Treats the points as corners in order around the quadrilateral and averages opposite edges.
     * For example, edges 1000, 630, 1004 and 634 give 1002 x 632. The longer value is always
     * returned as width, so the size is landscape whatever the corner order.
     */
    private static Size getSize(Point[] documentRegion) {
        if (documentRegion != null && documentRegion.length == 4) {
            int width1 = getDistance(documentRegion[0], documentRegion[1]);
            int height1 = getDistance(documentRegion[1], documentRegion[2]);
            int width2 = getDistance(documentRegion[2], documentRegion[3]);
            int height2 = getDistance(documentRegion[3], documentRegion[0]);

            int width = (width1 + width2) / 2;
            int height = (height1 + height2) / 2;

            if (width > height)
                return new Size(width, height);
            else
                return new Size(height, width);
        }
        // A null array or one with a count other than four gives 0x0 rather than throwing.
        return new Size(0, 0);
    }

    /**
     * Scales the detector's value by 100 and truncates it, so 0.873 becomes 87. A null image or a
     * thrown Exception gives -1, but an OutOfMemoryError is not caught here and propagates.
     */
    static int glareScore(Bitmap image) {
        if (image == null)
            return -1;

        int glareScore = -1;
        ZMiniCard miniCard = null;
        try {
            miniCard = new ZMiniCard();
            glareScore = (int) (miniCard.glare(image) * 100);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (miniCard != null)
                miniCard.release();
        }
        return glareScore;
    }

    /**
     * Same scaling and -1 rules as glareScore, applied to the sharpness measure.
     */
    static int sharpnessScore(Bitmap image) {
        if (image == null)
            return -1;

        int sharpnessScore = -1;
        ZMiniCard miniCard = null;
        try {
            miniCard = new ZMiniCard();
            sharpnessScore = (int) (miniCard.sharpness(image) * 100f);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (miniCard != null)
                miniCard.release();
        }
        return sharpnessScore;
    }

    /**
     * Returns the thresholded bitmap, or null if the operation throws, including on
     * OutOfMemoryError. The finally block still releases the ZMiniCard after the return in try.
     */
    static Bitmap threshold(Bitmap image) {
        ZMiniCard miniCard = null;
        try {
            miniCard = new ZMiniCard();
            return miniCard.threshold(image);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        } finally {
            if (miniCard != null)
                miniCard.release();
        }
        return null;
    }

    /**
     * Accepts any ratio from 1.25 to 1.75 inclusive for every card type; cardType does not change
     * the range. For example, 1.5 passes and 1.8 fails.
     */
    private static boolean isCorrectAspectRatio(float aspectRatio, ZMiniCard.CardType cardType) {
        if (aspectRatio < 1.25 || aspectRatio > 1.75)
            return false;
        return true;
    }
}
