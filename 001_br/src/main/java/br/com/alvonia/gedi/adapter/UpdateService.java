/*
 * Installs updates through SdkBridge, choosing the action by file name suffix: .apk as an app
 * package, .zip as a system update, and .crt as a certificate whose subject OU picks which of
 * three key setters receives the file. Any other suffix is rejected with PM_INVALID_FILE. The two
 * app methods pass a name straight to the bridge, and every failure surfaces as GediException.
 */
package br.com.alvonia.gedi.adapter;

import br.com.alvonia.gedi.PackageManagerBase;
import br.com.alvonia.gedi.enums.GEDI_FS_e_Storage;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;

import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UpdateService extends PackageManagerBase {
    private SdkBridge device;

    public UpdateService(SdkBridge device) {
        this.device = device;
    }

    @Override
    public final void UpdateFromFile(String szFileName, GEDI_FS_e_Storage eStorage) throws GediException {
        try {
            // Suffix checks are case-sensitive, so ".APK" is rejected; a null name throws
            // NullPointerException, which the outer catch turns into PM_ERROR.
            if (szFileName.endsWith(".apk")) {
                if (!device.silentInstallKeepUserdata(szFileName))
                    throw new GediException(GEDI_e_Ret.PM_ERROR, "[UpdateFromFile] Update failed: " + szFileName);
            } else if (szFileName.endsWith(".zip"))
                device.systemUpdate(szFileName);
            else if (szFileName.endsWith(".crt")) {
                String szSubject;
                try (FileInputStream in = new FileInputStream(szFileName)) {
                    X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
                    szSubject = certificate.getSubjectX500Principal().getName();
                }
                // The OU must be exactly two digits with a comma on both sides, so it can be
                // neither the first nor the last attribute of the subject name: "CN=a,OU=22,O=b"
                // matches and goes to setEnhancedKey, while "OU=22,CN=a" does not.
                Pattern pattern = Pattern.compile(".*,OU=(\\d\\d),.*");
                Matcher matcher = pattern.matcher(szSubject);
                if (!matcher.matches())
                    throw new GediException(GEDI_e_Ret.PM_ERROR, "[updateCrt] Could not find OU: " + szSubject);
                int ou = Integer.parseInt(matcher.group(1));
                // Only 11, 22 and 33 are accepted; any other two-digit OU throws PM_ERROR.
                switch (ou) {
                    case 11:
                        device.setFactoryKey(szFileName);
                        break;
                    case 22:
                        device.setEnhancedKey(szFileName);
                        break;
                    case 33:
                        device.setCustomerKey(szFileName);
                        break;
                    default:
                        throw new GediException(GEDI_e_Ret.PM_ERROR, "[updateCrt] Invalid OU=" + ou);
                }
            } else
                throw new GediException(GEDI_e_Ret.PM_INVALID_FILE, "[UpdateFromFile] Invalid file extension: " + szFileName);
        } catch (GediException e) {
            throw e;
        } catch (Exception e) {
            // Everything else, including file and certificate parsing errors, becomes PM_ERROR
            // with the cause kept.
            e.printStackTrace();
            throw new GediException(GEDI_e_Ret.PM_ERROR, "[UpdateFromFile] Error.", e);
        }
    }

    @Override
    public final void ApDelete(String szApName) throws GediException {
        try {
            device.silentUninstall(szApName);
        } catch (Exception e) {
            e.printStackTrace();
            throw new GediException(GEDI_e_Ret.PM_ERROR);
        }
    }

    @Override
    public final void ApDefaultSet(String szApName) throws GediException {
        try {
            device.setDefaultLauncher(szApName, null);
        } catch (Exception e) {
            e.printStackTrace();
            throw new GediException(GEDI_e_Ret.PM_ERROR);
        }
    }
}
