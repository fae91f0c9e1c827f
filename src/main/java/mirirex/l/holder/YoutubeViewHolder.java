/*
 * Holds the thumbnail, title and duration views of one list row, looked up once when the holder is
 * built so binding code can reuse them.
 */
package mirirex.l.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeThumbnailView;

import mirirex.l.rabindrasangeetcollection.R;

public class YoutubeViewHolder extends RecyclerView.ViewHolder {

    public YouTubeThumbnailView videoThumbnailImageView;
    public TextView videoTitle;
    public TextView videoDuration;

    /**
     * The item layout must contain all three ids, or the matching field stays null.
     */
    public YoutubeViewHolder(final View itemView) {
        super(itemView);
        videoThumbnailImageView = itemView.findViewById(R.id.video_thumbnail_image_view);
        videoTitle = itemView.findViewById(R.id.video_title_label);
        videoDuration = itemView.findViewById(R.id.video_duration_label);
    }
}
