/*
 * Opens the song page backed by the page2_songs array resource.
 */
package mirirex.l.rabindrasangeetcollection;

public class Page2 extends SongPage {
    public Page2() {
        super(R.array.page2_songs);
    }
}
