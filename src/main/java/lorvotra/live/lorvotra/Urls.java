/*
 * Holds stream addresses as public static strings that intro reads when it builds the player. Each
 * Hadi_* field is a full HLS playlist address ending in .m3u8, one per button in MainActivity. The
 * fields are not final, so any code can reassign them, and a change affects the next stream
 * opened.
 */
package lorvotra.live.lorvotra;

public class Urls {
    
    public static String End = "/playlist.m3u8";
    
    public static String Main = "http://203.0.113.10:1935/liveTrans//";
    public static String Main2 = "http://203.0.113.10:1935/livetrans2//";

    /**
     * Each field name equals the key MainActivity sends; intro maps keys to fields with explicit
     * string comparisons, so adding a stream needs a new branch there too.
     */
    public static String Hadi_1 = "https://mn-nl.mncdn.com/lorvotra_live1/smil:lorvotra_live1.smil/playlist.m3u8";
    public static String Hadi_2 = "https://mn-nl.mncdn.com/lorvotra_live2/smil:lorvotra_live2.smil/playlist.m3u8";
    public static String Hadi_3 = "https://mn-nl.mncdn.com/lorvotra_live3/smil:lorvotra_live3.smil/playlist.m3u8";
    public static String Hadi_4 = "https://mn-nl.mncdn.com/lorvotra_live4/smil:lorvotra_live4.smil/playlist.m3u8";
    public static String Hadi_5 = "https://mn-nl.mncdn.com/lorvotra_live5/smil:lorvotra_live5.smil/playlist.m3u8";
    public static String Hadi_6 = "https://mn-nl.mncdn.com/lorvotra_live6/smil:lorvotra_live6.smil/playlist.m3u8";
    public static String Hadi_7 = "https://mn-nl.mncdn.com/lorvotra_live7/smil:lorvotra_live7.smil/playlist.m3u8";
    public static String Hadi_8 = "https://mn-nl.mncdn.com/lorvotra_live8/smil:lorvotra_live8.smil/playlist.m3u8";
    public static String Hadi_dua = "https://mn-nl.mncdn.com/lorvotra_live9/smil:lorvotra_live9.smil/playlist.m3u8";

}
