/*
 * Plays short sounds through one SoundPool of up to five streams. playSoundWithRedId loads a raw
 * resource on its first request and records the sample id. The load-complete listener then plays
 * each sample that loaded, and later requests find the id in mSoundIds and play it directly.
 */
package com.minotix.super3ds.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Short effect sounds from res/raw. A sound is loaded the first time it is asked for and played
 * as soon as loading completes; later calls play the loaded copy at once.
 */
public class SoundPoolHelper {

    private Context mContext;
    private SoundPool mSoundPool;
    // raw resource id -> SoundPool sample id
    private SparseIntArray mSoundIds = new SparseIntArray();

    public SoundPoolHelper(Context context) {
        mContext = context.getApplicationContext();
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(5)
                .setAudioAttributes(attributes)
                .build();
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Status 0 means the sample loaded; a failed load plays nothing.
                if (status == 0) {
                    play(sampleId);
                }
            }
        });
    }

    public void playSoundWithRedId(int resId) {
        // 0 marks a resource that has not been requested yet.
        int soundId = mSoundIds.get(resId, 0);
        if (soundId == 0) {
            mSoundIds.put(resId, mSoundPool.load(mContext, resId, 1));
        } else {
            play(soundId);
        }
    }

    private void play(int soundId) {
        // Full volume on both channels, priority 1, no looping (0) and normal rate (1f).
        mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }
}
