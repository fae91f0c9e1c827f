/*
 * Opens the song page backed by the page1_songs array resource.
 */
package mirirex.l.rabindrasangeetcollection;

public class Page1 extends SongPage {
    public Page1() {
        super(R.array.page1_songs);
    }
}
