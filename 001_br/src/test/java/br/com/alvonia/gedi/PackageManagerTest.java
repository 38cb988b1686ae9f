package br.com.alvonia.gedi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.JalraRixManager;

import br.com.alvonia.gedi.enums.GEDI_FS_e_Storage;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IPM;

import jalrarix.sdk4.StandInTerminal;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 10: PM installs, updates, takes key certificates, removes and selects applications. */
@RunWith(RobolectricTestRunner.class)
public class PackageManagerTest {
    private IPM pm;
    private File dir;

    @Before
    public void start() throws Exception {
        pm = StandInTerminal.start(RuntimeEnvironment.getApplication()).getPM();
        dir = Files.createTempDirectory("pm").toFile();
    }

    private String file(String name, String resource) throws Exception {
        File f = new File(dir, name);
        if (resource == null) {
            assertTrue(f.createNewFile());
        } else {
            try (InputStream in = getClass().getResourceAsStream(resource)) {
                Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return f.getPath();
    }

    /**
     * fail() throws an AssertionError, which the GediException catch does not take, so an update
     * that returns normally fails the test.
     */
    private void assertRefused(int code, String fileName) {
        try {
            pm.UpdateFromFile(fileName, GEDI_FS_e_Storage.PRIVATE);
            fail();
        } catch (GediException e) {
            assertEquals(code, e.getErrorCode().getValue());
        }
    }

    @Test
    public void updateFromFileActsByExtension() throws Exception {
        String apk = file("app.apk", null);
        pm.UpdateFromFile(apk, GEDI_FS_e_Storage.PRIVATE);
        assertTrue(JalraRixManager.installed.contains(apk));
        assertRefused(12100, new File(dir, "missing.apk").getPath());

        String zip = file("system.zip", null);
        pm.UpdateFromFile(zip, GEDI_FS_e_Storage.PRIVATE);
        assertTrue(JalraRixManager.systemUpdates.contains(zip));

        String enhanced = file("enhanced.crt", "/certs/ou22.crt");
        pm.UpdateFromFile(enhanced, GEDI_FS_e_Storage.PRIVATE);
        assertEquals(enhanced, JalraRixManager.keyCertificates.get("enhanced"));
        // Only the enhanced certificate is accepted: the other certificate resource is refused
        // with 12100, and the .txt file is refused with 12103.
        assertRefused(12100, file("other.crt", "/certs/ou44.crt"));

        assertRefused(12103, file("notes.txt", null));
    }

    @Test
    public void apDeleteAndApDefaultSetReachTheSystemManager() throws Exception {
        pm.ApDelete("com.example.old");
        assertTrue(JalraRixManager.uninstalled.contains("com.example.old"));
        pm.ApDefaultSet("com.example.launcher");
        assertEquals("com.example.launcher", JalraRixManager.defaultLauncher);
    }
}
