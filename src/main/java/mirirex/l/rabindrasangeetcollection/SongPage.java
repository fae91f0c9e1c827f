/*
 * Base activity for the numbered song pages: a subclass passes an array resource id to the
 * constructor, and onCreate reads that array and shows it in a vertical list through
 * YoutubeVideoAdapter.
 */
package mirirex.l.rabindrasangeetcollection;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mirirex.l.adapter.YoutubeVideoAdapter;

/**
 * A song page: it lists its songs with their YouTube thumbnails. Page1 to Page8 differ only in the
 * array resource that holds their songs.
 */
public abstract class SongPage extends AppCompatActivity {
    private final int songs;

    protected SongPage(int songs) {
        this.songs = songs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in code rather than from a layout, so the list is the content frame's only child,
        // which ButtonPageTest reads with getChildAt(0).
        RecyclerView songList = new RecyclerView(this);
        songList.setLayoutManager(new LinearLayoutManager(this));
        songList.setAdapter(new YoutubeVideoAdapter(getResources().getStringArray(songs)));
        setContentView(songList);
    }
}
