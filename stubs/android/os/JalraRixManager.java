package android.os;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the terminal's system manager (not the real device), which the library loads by
 * name. It keeps the customer serial number and the key certificates it is given, and records
 * the default launcher, installs, removals and system updates. An install succeeds only for a
 * file that exists.
 */
public class JalraRixManager {
    private static String customerSn = "";
    /** Each key certificate kind (factory, enhanced, customer) and the file it was given. */
    public static final Map<String, String> keyCertificates = new HashMap<>();
    public static final List<String> installed = new ArrayList<>();
    public static final List<String> uninstalled = new ArrayList<>();
    public static final List<String> systemUpdates = new ArrayList<>();
    public static String defaultLauncher;

    public String getCustomerSN() {
        return customerSn;
    }

    public void setCustomerSN(String serialNumber) {
        customerSn = serialNumber;
    }

    public int setFactoryKey(String file) {
        keyCertificates.put("factory", file);
        return 0;
    }

    public int setEnhancedKey(String file) {
        keyCertificates.put("enhanced", file);
        return 0;
    }

    public int setCustomerKey(String file) {
        keyCertificates.put("customer", file);
        return 0;
    }

    public void setDefaultLauncher(String packageName, String className) {
        defaultLauncher = packageName;
    }

    public boolean silentInstallKeepUserdata(String apkFile) {
        return new File(apkFile).isFile() && installed.add(apkFile);
    }

    public void systemUpdate(String file) {
        systemUpdates.add(file);
    }

    public boolean silentUninstall(String packageName) {
        return uninstalled.add(packageName);
    }
}
