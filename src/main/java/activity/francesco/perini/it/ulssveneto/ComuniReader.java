/*
 * Reads the municipality list line by line from the given stream into ComuniCollection's static
 * list. It replaces any earlier contents of that list and closes the stream when it finishes.
 */
package activity.francesco.perini.it.ulssveneto;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

class ComuniReader {
    BufferedReader reader;
    String csv_item;
    String [] row;
    String titolo;
    String subtitolo;
    private InputStreamReader inputStream;

    ComuniReader(InputStreamReader in_stream) { this.inputStream = in_stream; }
    void getList() {
        ComuniCollection.csvCollectionArr = new ArrayList<ComuniCollection>();
        reader = new BufferedReader(inputStream);
        try{
            while((csv_item = reader.readLine()) != null){
                // Each line needs at least two semicolon-separated fields. The first is the title
                // and the second is the subtitle; further fields are ignored.
                row = csv_item.split(";");
                titolo = row[0];
                subtitolo = row[1];
                ComuniCollection.csvCollectionArr.add(new ComuniCollection(titolo, subtitolo));
            }
        }catch(IOException e){ e.printStackTrace(); }finally { try { inputStream.close(); } catch (IOException e) { e.printStackTrace(); } }
    }
}
