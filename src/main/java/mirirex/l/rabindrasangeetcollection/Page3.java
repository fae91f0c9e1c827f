/*
 * Opens the song page backed by the page3_songs array resource.
 */
package mirirex.l.rabindrasangeetcollection;

public class Page3 extends SongPage {
    public Page3() {
        super(R.array.page3_songs);
    }
}
