package jalrarix.sdk4.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;
import jalrarix.sdk4.binder.IKeyManagerService;

/**
 * Client of the key jar service. Registers the calling package when created.
 */
public class KeyJarClient extends BinderPoolManager {
	
	private String packageName = "";
	private boolean debugEnabled = true;
	private IKeyManagerService keyService;
	private Context context2;
	/**
	 * The constructor makes remote calls, so it blocks until the service is bound and throws if
	 * keyService is null.
	 */
	public KeyJarClient(Context context) {
		context2 = context;
		getInstance(context);
		// Binder code -1 selects the key service from the pool.
		keyService = IKeyManagerService.Stub.asInterface(getBinder(-1));

		PackageManager packageManager = context.getPackageManager();
		// Outside a Binder transaction the calling uid is this process's own, so this is normally
		// the app's package name.
		packageName = packageManager.getNameForUid(Binder.getCallingUid());

		try {
			// The result of slot 0 controls logging; a RemoteException leaves logging enabled.
			int active_slot_retval = keyService.selectSlot(0);
			// Logging is enabled only when the service answers 1
			if(active_slot_retval == 1) 
				debugEnabled = true;
			else
				debugEnabled = false;
		} catch (RemoteException e1) {
			e1.printStackTrace();
		}
		try {
			// The package is registered even when selecting the slot failed.
			registerPackage(packageName);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Logs a message on LogCat when debugging is enabled
	 * @param message to log on logcat
	 */
	private void log(String message) {
		if (debugEnabled)
			Log.i("Key Jar", message);
	}
	
	/**
	 * Registers a package with the key jar service
	 * @param packageName to register.
	 * @throws RemoteException if the service call fails
	 */
	public void registerPackage(String packageName) throws RemoteException {
		keyService.registerPackage(packageName);
	}

	public int updateKey (int mode,int keyset,int source_keyslot, byte[] source_key,byte[] iv,boolean useOldDiversification, int numberOfDivers, byte[] divers,String outputPrefix,int dest_ori_ksi) throws RemoteException {
		int ret;
		
		log("------ updateKeyWithAlgorithm ------");
		
        ret = keyService.updateKey(mode, keyset, source_keyslot, source_key, iv, useOldDiversification, numberOfDivers, divers, outputPrefix, dest_ori_ksi);
		return ret;
	}
	
	/**
	 * Same as {@link #updateKey}, but only for modes 8, 9 and 25; any other mode returns -98.
	 */
	public int updateKeyBr(int mode, int keyset, int source_keyslot, byte[] source_key, byte[] iv, boolean useOldDiversification, int numberOfDivers, byte[] divers, String outputPrefix, int dest_ori_ksi) throws RemoteException {
		log("------ updateKeyWithAlgorithm_br ------");
		// Any mode other than 8, 9 or 25 returns -98 without calling the service.
		if((mode == 8) ||
		   (mode == 9) ||
		   (mode == 25)){
			return keyService.updateKey(mode, keyset, source_keyslot, source_key, iv, useOldDiversification, numberOfDivers, divers, outputPrefix, dest_ori_ksi);
		} else {
			return -98;
	    }

	}

	/**
	 * Request key jar service to erase the PED
	 * @return The result returned by the service
	 * @throws RemoteException if the service call fails
	 */
	public int erasePed () throws RemoteException {
		log("------ erasePED ------");
		// The service method called differs from the method name; the returned int is passed
		// through unchanged.
		return keyService.erasePed();
	}

	/**
	 * Request key jar service to know if a especific key exist in key jar
	 *
	 * @param keyLabel The desired key label
	 * @param keyset The desired key set
	 * @return The result returned by the service
	 * @throws RemoteException if the service call fails
	 */
	public int checkKeyExist (String keyLabel , int keyset) throws RemoteException {
		log("------ checkKeyExist ------");
		return keyService.checkKeyExist(keyLabel,keyset);
	}

	/**
	 * Request key jar service to inject a new IKSN
	 *
	 * @param keyLabel Set the key label
	 * @param keyset Set the key set
	 * @param iksn byte array of IKSN
	 * @return The result returned by the service
	 * @throws RemoteException if the service call fails
	 */
	public int injectIksn(String keyLabel, int keyset, byte[] iksn)  throws RemoteException {
		log("------ InjectIKSN ------");
		return keyService.injectIksn( keyLabel,keyset, iksn);
	}

	/**
	 * Request key jar service to get the KSN
	 *
	 * @param keyLabel Set the key label
	 * @param ksn Placeholder to store the returned KSN
	 * @param ksnLen Placeholder to store the length of the returned KSN
	 * @return The result returned by the service
	 * @throws RemoteException if the service call fails
	 */
	public int getKsn(String keyLabel, byte[] ksn, int[] ksnLen)  throws RemoteException {
		log("------ GetKSN ------");
		// ksn and ksnLen are output arrays filled by the service; ksnLen[0] holds the length, so
		// both must be allocated by the caller.
		return keyService.getKsn( keyLabel,ksn, ksnLen);
	}

	/**
	 * Request key jar service to increase the KSN
	 * @param keyLabel Set the key label
	 * @return The result returned by the service
	 * @throws RemoteException if the service call fails
	 */
	public int increaseKsn(String keyLabel)  throws RemoteException {
		log("------ IncreaseKSN ------");
		return keyService.increaseKsn(keyLabel);
	}

	/**
	 * Request key jar service to get the key KCV
	 * @param keyLabel Set the key label
	 * @param keyset Set the key set
	 * @param wrapKeyVar key variant passed to the service
	 * @param outBuffer placeholder to store the returned data
	 * @param outBufferLen placeholder to store the returned data length
	 * @return The result returned by the service
	 * @throws RemoteException if the service call fails
	 */
	public int getKeyKcv(String keyLabel, int keyset, int wrapKeyVar, byte[] outBuffer,int[] outBufferLen) throws RemoteException {
		log("------ getKeyKCV ------");
		// outBuffer must be large enough for the returned data; outBufferLen[0] receives its
		// length.
		return keyService.getKeyKcv(keyLabel,keyset, wrapKeyVar, outBuffer,outBufferLen);
	}

	/**
	 * Returns a list of the existing keys in the device based on the type indicated in the int variable
	 * @param type The key type to list
	 * @param listKeys The variable where the keys will be returned in a string array
	 * @return The result returned by the service
	 * @throws RemoteException if the service call fails
	 */
	public int listKeys(int type, String[] listKeys) throws RemoteException {
		// listKeys is an output array; its size limits how many key names can be returned.
		return keyService.listKeys(type,listKeys);
	}
}
