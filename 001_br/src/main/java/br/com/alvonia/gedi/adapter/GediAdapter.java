package br.com.alvonia.gedi.adapter;

import android.content.Context;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.ClockBase;
import br.com.alvonia.gedi.ContactlessBase;
import br.com.alvonia.gedi.CryptoBase;
import br.com.alvonia.gedi.GEDI;
import br.com.alvonia.gedi.GediNative;
import br.com.alvonia.gedi.InfoBase;
import br.com.alvonia.gedi.KeyboardBase;
import br.com.alvonia.gedi.KmsBase;
import br.com.alvonia.gedi.MsrBase;
import br.com.alvonia.gedi.SmartCardBase;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.interfaces.ICL;
import br.com.alvonia.gedi.interfaces.ICLOCK;
import br.com.alvonia.gedi.interfaces.ICRYPT;
import br.com.alvonia.gedi.interfaces.IINFO;
import br.com.alvonia.gedi.interfaces.IKBD;
import br.com.alvonia.gedi.interfaces.IKMS;
import br.com.alvonia.gedi.interfaces.IMSR;
import br.com.alvonia.gedi.interfaces.IPM;
import br.com.alvonia.gedi.interfaces.IPRNTR;
import br.com.alvonia.gedi.interfaces.ISMART;

/**
 * Root object that builds every submodule on a single shared SdkBridge.
 */
public class GediAdapter extends GEDI {

	private final static Logger log = Logger.getLogger(GediAdapter.class.getName());
	private SdkBridge bridge;
	private SmartCardReader smartAdapter;
	private ContactlessCard clAdapter;
	private MsrReader msrAdapter;
	private UpdateService pmAdapter;
	private CryptAdapter cryptAdapter;
	private KeyManagerImpl kmsAdapter;
	private KeyboardAdapter keyboardAdapter;
	private InfoAdapter infoAdapter;
	private ClockAdapter clockAdapter;
	private GediNative nativeLib;


	public GediAdapter(Context ctx) {
		// The native library may be absent; the private directory is set only when an instance is
		// returned, and ends with a separator.
		nativeLib = GediNative.getInstance(this);
		if (nativeLib != null) {
			nativeLib.setPrivateDir(ctx.getFilesDir().getAbsolutePath() + "/");
		}
		bridge = new SdkBridge(ctx);

		smartAdapter = new SmartCardReader(bridge, ctx);

		clAdapter = new ContactlessCard(bridge);
		msrAdapter = new MsrReader(bridge);
		cryptAdapter = new CryptAdapter(bridge);
		keyboardAdapter = new KeyboardAdapter(bridge);
		// The key manager depends on the keyboard and crypto adapters, so both must be built
		// first.
		kmsAdapter = new KeyManagerImpl(bridge, keyboardAdapter, cryptAdapter);
		infoAdapter = new InfoAdapter(bridge, ctx);
		// Constructed for its effect on the bridge only; no reference is kept.
		new SystemAdapter(bridge);
		clockAdapter = new ClockAdapter(bridge, ctx);
		pmAdapter = new UpdateService(bridge);
		// Services are bound only after every adapter holds the bridge, and polling starts only
		// after binding.
		bridge.bindServices();

		smartAdapter.startCardPolling();
		msrAdapter.startCardPolling();
	}

	@Override
	public String VersionGet() {
		return "1.0.1.181029";
	}


	/**
	 * Fills the first element of each array, which must be non-null and non-empty; the numbers
	 * match the VersionGet string.
	 */
	public static int getVersionNumbers(int[] uiMaj,
						int[] uiMin,
						int[] uiDev,
						long[] ulBuild) {

		uiMaj[0] = 1;
		uiMin[0] = 0;
		uiDev[0] = 1;
		ulBuild[0] = Integer.parseInt("181029");

		return GEDI_e_Ret.OK.getValue();
	}

	/**
	 * Obtains the hardware information submodule for the application
	 *
	 * @return Hardware information submodule
	 */
	public final InfoBase getInfo() {
		return infoAdapter;
	}

	/**
	 * Obtains the cryptography submodule for the application
	 *
	 * @return Cryptography submodule
	 */
	public final CryptoBase getCrypt() {
		return cryptAdapter;
	}

	/**
	 * Obtains the physical keyboard submodule for the application
	 *
	 * @return Physical keyboard submodule
	 */
	public final KeyboardBase getKeyboard() {
		return keyboardAdapter;
	}

	/**
	 * Obtains the keys submodule for the application
	 *
	 * @return Keys submodule
	 */
	public final KmsBase getKms() {
		return kmsAdapter;
	}



	/**
	 * Obtains the smart card submodule for the application
	 *
	 * @return Smart card submodule
	 */
	public final SmartCardBase getSmart() {
		return smartAdapter;
	}


	/**
	 * Obtains the MSR submodule for the application
	 *
	 * @return MSR submodule
	 */
	public final MsrBase getMsr() {
		return msrAdapter;
	}

	/**
	 * Obtains the contactless card submodule for the application
	 *
	 * @return Contactless card submodule
	 */
	public final ContactlessBase getCl() {
		return clAdapter;
	}

	/**
	 * Obtains the system clock submodule for the application
	 *
	 * @return System clock submodule
	 */
	public final ClockBase getClock() {
		return clockAdapter;
	}

	@Override
	public IPM getPM() {
		return pmAdapter;
	}

	@Override
	public IPRNTR getPRNTR() {
		// No printer submodule is provided; callers receive null.
		return null;
	}

	@Override
	public ISMART getSMART() {
		return smartAdapter;
	}

	@Override
	public IMSR getMSR() {
		return msrAdapter;
	}

	@Override
	public IKBD getKBD() {
		return keyboardAdapter;
	}

	@Override
	public IKMS getKMS() {
		return kmsAdapter;
	}

	@Override
	public IINFO getINFO() {
		return infoAdapter;
	}

	@Override
	public ICRYPT getCRYPT() {
		return cryptAdapter;
	}

	@Override
	public ICLOCK getCLOCK() {
		return clockAdapter;
	}

	@Override
	public ICL getCL() {
		return clAdapter;
	}
}
