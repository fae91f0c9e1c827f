// Stand-in for the video service (not served here): loads a video's thumbnail into its view.
package com.google.android.youtube.player;

/**
 * Only setVideo here; the library's loader also has playlist, paging and release calls.
 */
public interface YouTubeThumbnailLoader {
    void setVideo(String videoId);
}
