/*
 * Holds one municipality row as a title and subtitle; the static list holds every row ComuniReader
 * parsed.
 */
package activity.francesco.perini.it.ulssveneto;

import java.util.ArrayList;

class ComuniCollection {
    String titolo;
    String subtitolo;
    static ArrayList<ComuniCollection> csvCollectionArr;

    ComuniCollection(String titolo, String subtitolo) {
        this.titolo = titolo;
        this.subtitolo = subtitolo;
    }

}
