/*
 * Opens the song page backed by the page7_songs array resource.
 */
package mirirex.l.rabindrasangeetcollection;

public class Page7 extends SongPage {
    public Page7() {
        super(R.array.page7_songs);
    }
}
