/*
 * Carries out package-manager requests on the device. It installs update files chosen by file
 * extension, deletes apps, and makes an installed app the default home screen. Certificate files
 * are parsed here, and a two-digit OU in their subject picks one of three device install calls.
 * Each public method wraps other exceptions as PM_ERROR, so device-layer failures reach callers as
 * GediException.
 */
package br.com.alvonia.gedi.driver;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import br.com.alvonia.gedi.enums.GEDI_FS_e_Storage;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;

import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApManager extends br.com.alvonia.gedi.ApManagerBase {

    private DeviceBridge device;
    private Context context;

    ApManager(DeviceBridge device, Context context) {
        this.device = device;
        this.context = context;
    }

    @Override
    public void UpdateFromFile(String szFileName, GEDI_FS_e_Storage eStorage) throws GediException {
        try {
            // Suffix checks are case-sensitive, so "APP.APK" falls through to PM_INVALID_FILE. A
            // null name throws NullPointerException here, and the generic catch turns it into
            // PM_ERROR.
            if (szFileName.endsWith(".apk")) {
                // installApk reports failure through its boolean result, so a false result is
                // turned into PM_ERROR with the file name.
                if (!device.installApk(szFileName))
                    throw new GediException(GEDI_e_Ret.PM_ERROR, "[UpdateFromFile] Update failed: " + szFileName);
            } else if (szFileName.endsWith(".zip")) {
                device.installZip(szFileName);
            } else if (szFileName.endsWith(".crt")) {
                updateCertificate(szFileName);
            } else {
                throw new GediException(GEDI_e_Ret.PM_INVALID_FILE, "[UpdateFromFile] Invalid file extension: " + szFileName);
            }
        } catch (GediException e) {
            // Rethrown as is so the specific codes raised inside the try, such as PM_INVALID_FILE,
            // keep their code instead of becoming PM_ERROR.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new GediException(GEDI_e_Ret.PM_ERROR, "[UpdateFromFile] Error.", e);
        }
    }

    @Override
    public void ApDelete(String szApName) throws GediException {
        try {
            // Any failure becomes a bare PM_ERROR with no message or cause attached, so the
            // original exception shows only in the printed stack trace.
            device.deleteApp(szApName);
        } catch (Exception e) {
            e.printStackTrace();
            throw new GediException(GEDI_e_Ret.PM_ERROR);
        }
    }

    @Override
    public void ApDefaultSet(String szApName) throws GediException {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // Lists launcher candidates: activities answering MAIN with both the HOME and DEFAULT
            // categories, restricted by MATCH_DEFAULT_ONLY.
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list != null && !list.isEmpty()) {
                String activityName = null;
                // Takes the first matching activity of the requested package, because
                // setDefaultApp needs its class name along with the package.
                for (ResolveInfo ri : list) {
                    if (ri.activityInfo.packageName.equals(szApName)) {
                        activityName = ri.activityInfo.name;
                        break;
                    }
                }
                if (activityName == null)
                    throw new GediException(GEDI_e_Ret.PM_INVALID_AP, "Could not find package or there is no activity with HOME and DEFAULT category for package: " + szApName);
                device.setDefaultApp(szApName, activityName);
            } else {
                throw new GediException(GEDI_e_Ret.PM_INVALID_AP, "There is no package with category HOME and DEFAULT installed.");
            }
        } catch (GediException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            throw new GediException(GEDI_e_Ret.PM_ERROR, e);
        }
    }

    /**
     * The input stream is closed before the OU dispatch, which passes the file name rather than
     * the parsed certificate.
     */
    private void updateCertificate(String fileName) throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        X509Certificate cert;
        try (FileInputStream in = new FileInputStream(fileName)) {
            cert = (X509Certificate)factory.generateCertificate(in);
        }

        String dnName = cert.getSubjectX500Principal().getName();
        // getName() gives the comma-separated RFC 2253 form, and the pattern needs exactly two
        // digits with a comma on both sides. So "CN=a,OU=22,O=b" yields 22, while an OU that comes
        // first or last, or "OU=7", fails to match.
        Pattern p = Pattern.compile(".*,OU=(\\d\\d),.*");
        Matcher m = p.matcher(dnName);
        if (m.matches()) {
            int ou = Integer.parseInt(m.group(1));
            switch (ou){
                case 11:
                    device.installCrtOu11(fileName);
                    break;
                case 22:
                    device.installCrtOu22(fileName);
                    break;
                case 33:
                    device.installCrtOu33(fileName);
                    break;
                default:
                    throw new GediException(GEDI_e_Ret.PM_ERROR, "[updateCrt] Invalid OU=" + ou);
            }
        } else {
            throw new GediException(GEDI_e_Ret.PM_ERROR, "[updateCrt] Could not find OU: " + dnName);
        }

    }
}
