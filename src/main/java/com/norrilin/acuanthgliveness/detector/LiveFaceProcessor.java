/*
 * Tracks the most prominent face for a liveness check that needs the eyes open and then closed
 * while the face stays well placed. initLiveFaceDetector builds the processor, which is its own
 * Tracker, wires it to a LiveFaceDetector through a LargestFaceFocusingProcessor and returns the
 * detector. Each onUpdate turns the eye probabilities into open or closed states, keeps the latest
 * both-open frame, checks the face size, bounds and movement against that frame, and advances
 * counters. It reports a LiveFaceDetails to the listener on every update, and onMissing and onDone
 * report empty details.
 */
package com.norrilin.acuanthgliveness.detector;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Log;

import com.norrilin.acuanthgliveness.model.LiveFaceDetailState;
import com.norrilin.acuanthgliveness.model.LiveFaceDetails;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.Landmark;
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor;

import java.util.HashMap;
import java.util.Map;

public class LiveFaceProcessor extends Tracker<Face> {


    /**
     * An eye counts as open only if its probability is above 0.3, so 0.25 is closed.
     */
    private static final float EYE_CLOSED_THRESHOLD = 0.3f;
    private Tracker<Face> tracker;
    private LiveFaceDetector liveFaceDetector;
    private Context context;
    private LiveFaceListener liveFaceListener;
    /**
     * Starts as open, so a first frame without eye probabilities is treated as eyes open.
     */
    private boolean previousIsLeftOpen = true;
    private boolean previousIsRightOpen = true;
    private int eyeOpenCount;
    private int eyeClosedCount;
    private Bitmap openEyeFrame;
    private Map<Integer, PointF> previousProportions = new HashMap<>();
    private Point lastFacePosition = null;

    private LiveFaceProcessor(Context context, LiveFaceListener liveFaceListener) {
        this.liveFaceListener = liveFaceListener;
        this.context = context;
        // Must be set before createFaceDetector, because the focusing processor is built with this
        // tracker.
        this.tracker =  this;
        createFaceDetector();
    }

    private LiveFaceDetector createFaceDetector() {

        Context context = this.context;
        FaceDetector.Builder faceDetectorBuild = new FaceDetector.Builder(context);
        faceDetectorBuild.setLandmarkType(0);
        // Classification is turned on so that faces carry eye-open probabilities. With tracking
        // enabled, the same face keeps one id across frames.
        faceDetectorBuild.setClassificationType(1);
        faceDetectorBuild.setTrackingEnabled(true);
        faceDetectorBuild.setMode(1);
        faceDetectorBuild.setProminentFaceOnly(true);
        faceDetectorBuild.setMinFaceSize(0.7f);
        final FaceDetector faceDetector = faceDetectorBuild.build();

        LargestFaceFocusingProcessor.Builder processorBuilder = new LargestFaceFocusingProcessor.Builder(faceDetector, tracker);
        final LargestFaceFocusingProcessor processor = processorBuilder.build();
        liveFaceDetector = new LiveFaceDetector(faceDetector);
        liveFaceDetector.setProcessor(processor);
        // Just logs a warning when the detector is not ready and the sticky storage-low broadcast
        // is present. registerReceiver with a null receiver only returns that sticky intent.
        if(!faceDetector.isOperational()){
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            boolean hasLowStorage = this.context.registerReceiver(null, lowStorageFilter) != null;
            if (hasLowStorage) {
                Log.w("LiveFaceProcessor", "Face detector dependencies cannot be downloaded due to low device storage");
            }
        }
        return liveFaceDetector;
    }

    /**
     * Reports movement when x or y differs by more than 10 from the previous call, and always
     * records the new position. On the first call, with no previous position, it reports no
     * movement.
     */
    private boolean didFaceMove(int x, int y){
        boolean didMove = false;
        if(lastFacePosition!=null){
            if(lastFacePosition.x < x - 10 || lastFacePosition.x>x+10)
                didMove = true;
            else if (lastFacePosition.y < y - 10 || lastFacePosition.y>y+10)
                didMove = true;
        }
        lastFacePosition = new Point(x,y);
        return didMove;
    }

    public static LiveFaceDetector initLiveFaceDetector(Context context, LiveFaceListener liveFaceListener) {
        return new LiveFaceProcessor(context,liveFaceListener).liveFaceDetector;
    }

    /**
     * Checks run in order: the face area must be at least 25% and at most 55% of the image area.
     * For a 480x640 image, that is 76800 to 168960, so a 300x300 face (90000) passes. Then come
     * the bounds and movement checks. Because of the else-if chain, didFaceMove runs only when the
     * earlier checks pass.
     */
    private LiveFaceDetailState isGoodSizeFace(float x, float y, float height, float width, float imageX, float imageY){
        LiveFaceDetailState state = LiveFaceDetailState.FACE_GOOD_DISTANCE;
        if((height * width) < (0.25 * (imageX * imageY)))
            state =  LiveFaceDetailState.FACE_TOO_FAR;
        else if ((height * width) > (0.55 * (imageX * imageY)))
            state =  LiveFaceDetailState.FACE_TOO_CLOSE;
        else if (!isInBounds(x, y, height, width, imageX, imageY))
            state = LiveFaceDetailState.FACE_NOT_IN_FRAME;
        else if (didFaceMove((int)x,(int)y))
            state = LiveFaceDetailState.FACE_MOVED;
        return state;
    }

    private boolean isInBounds(float x, float y, float height, float width, float imageX, float imageY) {
        // True only if the rectangle starting at (x, y) and extended by height along x and width
        // along y fits inside imageX by imageY.
        return !(x < 0 || (x + height) > imageX || y < 0 || (y + width) > imageY);
    }

    public void onNewItem(int id, Face face) {
    }

    /**
     * Stores each landmark's position relative to the face box, scaled by the box size, keyed by
     * landmark type. Later landmarks of the same type replace earlier ones.
     */
    private void updatePreviousProportions(Face face) {

        for (Landmark landmark : face.getLandmarks()) {
            PointF position = landmark.getPosition();
            float x = (position.x - face.getPosition().x) / face.getWidth();
            float y = (position.y - face.getPosition().y) / face.getHeight();
            previousProportions.put(landmark.getType(), new PointF(x, y));
        }
    }

    @Override
    public void onMissing(Detector.Detections<Face> detectionResults) {
        LiveFaceDetails details = new LiveFaceDetails();
        liveFaceListener.liveFaceDetailsCaptured(details);
    }

    public void onDone() {
        LiveFaceDetails details = new LiveFaceDetails();
        liveFaceListener.liveFaceDetailsCaptured(details);
    }

    public void release() {
        liveFaceDetector.release();
    }

    /**
     * Liveness works in steps. A good frame with both eyes open sets eyeOpenCount to 1. A later
     * good frame with both eyes closed sets eyeClosedCount to 1. Every good frame after that is
     * marked isLiveFace. Any frame whose state is not FACE_GOOD_DISTANCE resets both counters, so
     * the sequence starts over.
     */
    public void onUpdate(Detector.Detections<Face> detectionResults, Face face) {
        updatePreviousProportions(face);
        boolean isLeftOpen;
        float openness = face.getIsLeftEyeOpenProbability();
        // -1 means the eye-open probability was not computed; keep the last known state
        if (openness == -1.0f) {
            isLeftOpen = previousIsLeftOpen;
        } else {
            isLeftOpen = (openness > EYE_CLOSED_THRESHOLD);
            previousIsLeftOpen = isLeftOpen;
        }

        boolean isRightOpen;
        float openness2 = face.getIsRightEyeOpenProbability();
        if (openness2 == -1.0f) {
            isRightOpen = previousIsRightOpen;
        } else {
            isRightOpen = (openness2 > EYE_CLOSED_THRESHOLD);
            previousIsRightOpen = isRightOpen;
        }

        if(liveFaceListener !=null) {
            if (isLeftOpen && isRightOpen)
                openEyeFrame = liveFaceDetector.getFrame();
            LiveFaceDetailState state = LiveFaceDetailState.NONE;
            // With no open-eye frame yet, the state stays NONE and the else branch below resets
            // the counters.
            if(openEyeFrame !=null)
                state = isGoodSizeFace(face.getPosition().x,face.getPosition().y,face.getWidth(),face.getHeight(),openEyeFrame.getWidth(), openEyeFrame.getHeight());
            if(state == LiveFaceDetailState.FACE_GOOD_DISTANCE){
                LiveFaceDetails details = new LiveFaceDetails();
                details.face = face;
                details.state = state;

                if(eyeOpenCount<=0) {
                    if (isLeftOpen && isRightOpen) {
                        eyeOpenCount++;
                    } else {
                        eyeOpenCount = 0;
                    }
                }else if (eyeClosedCount <=0){
                    if (!isLeftOpen && !isRightOpen) {
                        eyeClosedCount++;
                    } else {
                        eyeClosedCount = 0;
                    }
                } else {
                    details.isLiveFace = true;
                }
                details.image = openEyeFrame;
                liveFaceListener.liveFaceDetailsCaptured(details);
            } else {
                eyeOpenCount = 0;
                eyeClosedCount = 0;
                LiveFaceDetails details = new LiveFaceDetails();
                details.state = state;
                liveFaceListener.liveFaceDetailsCaptured(details);
            }
        }
    }
}
