/*
 * Binds a flat string array to RecyclerView rows, reading each song as three consecutive entries
 * and filling one YoutubeViewHolder with its title, duration and thumbnail. onCreateViewHolder
 * inflates the row layout, and onBindViewHolder picks a position's entries and starts the
 * thumbnail view's initialization. The video is set only later, when that initialization calls
 * back, so a thumbnail appears some time after its row is bound.
 */
package mirirex.l.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;

import mirirex.l.holder.YoutubeViewHolder;
import mirirex.l.rabindrasangeetcollection.R;

/**
 * Lists songs given as three array items each (YouTube video id, title, duration), one
 * YoutubeViewHolder row a song.
 */
public class YoutubeVideoAdapter extends RecyclerView.Adapter<YoutubeViewHolder> {
    private final String[] songs;

    public YoutubeVideoAdapter(String[] songs) {
        this.songs = songs;
    }

    @Override
    public YoutubeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new YoutubeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_row, parent, false));
    }

    @Override
    public void onBindViewHolder(YoutubeViewHolder holder, int position) {
        // Row n reads entries 3n to 3n+2, so position 2 uses indices 6, 7 and 8.
        final String videoId = songs[position * 3];
        holder.videoTitle.setText(songs[position * 3 + 1]);
        holder.videoDuration.setText(songs[position * 3 + 2]);
        holder.videoThumbnailImageView.initialize(
                holder.itemView.getContext().getString(R.string.youtube_developer_key),
                new YouTubeThumbnailView.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader) {
                        loader.setVideo(videoId);
                    }
                });
    }

    @Override
    public int getItemCount() {
        // Integer division drops an incomplete last group, so 10 entries give 3 rows.
        return songs.length / 3;
    }
}
