/*
 * Opens the song page backed by the page5_songs array resource.
 */
package mirirex.l.rabindrasangeetcollection;

public class Page5 extends SongPage {
    public Page5() {
        super(R.array.page5_songs);
    }
}
