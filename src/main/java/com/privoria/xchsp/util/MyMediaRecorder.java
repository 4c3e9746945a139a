package com.privoria.xchsp.util;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * Records the microphone into a file with MediaRecorder so the decibel meter can read the peak
 * amplitude.
 */
public class MyMediaRecorder {

    private File myRecAudioFile;
    private MediaRecorder mMediaRecorder;
    private boolean isRecording = false;

    public void setMyRecAudioFile(File myRecAudioFile) {
        this.myRecAudioFile = myRecAudioFile;
    }

    /**
     * The peak amplitude (0 to 32767) since the last call, or 0 when not recording.
     */
    public float getMaxAmplitude() {
        if (mMediaRecorder != null && isRecording) {
            try {
                return mMediaRecorder.getMaxAmplitude();
            } catch (IllegalStateException e) {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Starts recording into the file set before. Returns false when no file is set or the recorder
     * can't be prepared; a refused microphone (busy or no permission) throws from MediaRecorder.
     */
    public boolean startRecorder() {
        if (myRecAudioFile == null) {
            return false;
        }
        try {
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(myRecAudioFile.getAbsolutePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            isRecording = true;
            return true;
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            stopRecording();
            return false;
        } catch (RuntimeException e) {
            stopRecording();
            throw e;
        }
    }

    private void stopRecording() {
        if (mMediaRecorder != null) {
            if (isRecording) {
                try {
                    mMediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        isRecording = false;
    }

    /**
     * Stops and releases the recorder and deletes the recording file; safe to call again.
     */
    public void delete() {
        stopRecording();
        if (myRecAudioFile != null && myRecAudioFile.exists()) {
            myRecAudioFile.delete();
        }
    }
}
