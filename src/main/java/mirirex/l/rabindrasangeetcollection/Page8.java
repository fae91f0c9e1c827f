/*
 * Opens the song page backed by the page8_songs array resource.
 */
package mirirex.l.rabindrasangeetcollection;

public class Page8 extends SongPage {
    public Page8() {
        super(R.array.page8_songs);
    }
}
