/*
 * Opens the song page backed by the page6_songs array resource.
 */
package mirirex.l.rabindrasangeetcollection;

public class Page6 extends SongPage {
    public Page6() {
        super(R.array.page6_songs);
    }
}
