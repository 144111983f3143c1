/*
 * Part of the back end's replacement (see StubServer): app updates: the newest version (the last
 * row of table appVersions), which the main screen checks, and the package of a version (its file
 * lies in stubs/server/apk), which AppUpdateActivity downloads.
 */
package stubserver;

import static stubserver.StubServer.ok4;
import static stubserver.StubServer.text;
import static stubserver.StubServer.where;

import com.google.gson.JsonArray;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;

final class UpdateApi {

    static void register(StubServer server) {
        server.key("YOUR_VERSION_INFO_KEY", r -> {
            JsonArray versions = server.table("appVersions");
            return ok4(versions.get(versions.size() - 1));
        });
        server.path("update/download", r -> {
            JsonArray found = where(server.table("appVersions"), v -> text(v, "number").equals(r.param("number")));
            if (found.size() == 0) {
                throw new FileNotFoundException("no package of version " + r.param("number"));
            }
            return Files.readAllBytes(Path.of("stubs/server/apk", text(found.get(0).getAsJsonObject(), "file")));
        });
    }
}
