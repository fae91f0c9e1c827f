// Stand-in for the video service (not served here, and YouTube can't be reached): initialize
// succeeds on the main thread, and its loader shows a plain solid placeholder for a video and keeps
// the video id as the view's tag.
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {

    /**
     * Lacks onInitializationFailure, which the library's listener also declares.
     */
    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the developer key, which the library checks and may fail on.
     */
    public void initialize(String developerKey, final OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubeThumbnailView.this, new YouTubeThumbnailLoader() {
                    @Override
                    public void setVideo(String videoId) {
                        setTag(videoId);
                        setImageDrawable(new ColorDrawable(Color.DKGRAY));
                    }
                });
            }
        });
    }
}
