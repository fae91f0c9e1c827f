/*
 * Opens the song page backed by the page4_songs array resource.
 */
package mirirex.l.rabindrasangeetcollection;

public class Page4 extends SongPage {
    public Page4() {
        super(R.array.page4_songs);
    }
}
