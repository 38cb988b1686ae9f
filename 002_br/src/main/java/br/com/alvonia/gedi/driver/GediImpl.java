/*
 * Builds every device driver around one shared DeviceBridge and hands the drivers out through the
 * GEDI accessor methods. The constructor creates all drivers first, then initialises the bridge
 * and opens the smart-card reader. It opens the magnetic reader only when the bridge reports
 * itself enabled. Each accessor returns the same instance on every call.
 */
package br.com.alvonia.gedi.driver;

import android.content.Context;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.ClBase;
import br.com.alvonia.gedi.ClockBase;
import br.com.alvonia.gedi.CryptBase;
import br.com.alvonia.gedi.GEDI;
import br.com.alvonia.gedi.GediNative;
import br.com.alvonia.gedi.InfoBase;
import br.com.alvonia.gedi.KbdBase;
import br.com.alvonia.gedi.KmsBase;
import br.com.alvonia.gedi.LedBase;
import br.com.alvonia.gedi.MsrBase;
import br.com.alvonia.gedi.SmartBase;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IAUDIO;
import br.com.alvonia.gedi.interfaces.ICL;
import br.com.alvonia.gedi.interfaces.ICLOCK;
import br.com.alvonia.gedi.interfaces.ICRYPT;
import br.com.alvonia.gedi.interfaces.IINFO;
import br.com.alvonia.gedi.interfaces.IKBD;
import br.com.alvonia.gedi.interfaces.IKMS;
import br.com.alvonia.gedi.interfaces.ILED;
import br.com.alvonia.gedi.interfaces.IMSR;
import br.com.alvonia.gedi.interfaces.IPM;
import br.com.alvonia.gedi.interfaces.IPRNTR;
import br.com.alvonia.gedi.interfaces.ISMART;

/**
 * Implementation of the GEDI interface for Android.
 */
public class GediImpl extends GEDI {
	private static final Logger log = Logger.getLogger(GediImpl.class.getName());
	private Context context;
	private GediNative nativeLib;
	/**
	 * A single bridge instance is shared by every driver created in the constructor.
	 */
	private DeviceBridge bridge;
	private SmartCardDevice smart;
	private ContactlessImpl contactless;
	private MagneticReader msr;
	private CryptImpl crypt;
	private PinKeyManager kms;
	private Keyboard kbd;
	private DeviceInfo info;
	private MiscImpl misc;
	private ClockImpl clock;
	private ApManager pm;
	private PrinterDevice printer;
	private AudioImpl audio;
	private Led led;

	public GediImpl(Context context) {
		this.context = context;
		// nativeLib may be null. The private-dir setup and VersionGet are guarded.
		nativeLib = GediNative.getInstance(this);
		if (nativeLib != null) nativeLib.setPrivateDir(context.getFilesDir().getAbsolutePath() + "/");
		bridge = new DeviceBridge(context);
		smart = new SmartCardDevice(bridge,context);
		// Constructing ContactlessImpl already starts its background thread that keeps retrying to
		// open the card reader, before bridge.init() below has run.
		contactless=new ContactlessImpl(bridge);
		msr=new MagneticReader(bridge, context);
		crypt = new CryptImpl(bridge);
		kbd = new Keyboard(bridge);
		// The key manager takes the keyboard and crypt drivers, so kbd and crypt must be created
		// before this line.
		kms = new PinKeyManager(bridge, kbd, crypt);
		info = new DeviceInfo(bridge, context);
		misc = new MiscImpl(bridge);
		clock = new ClockImpl(bridge, context);
		pm = new ApManager(bridge, context);
		printer = new PrinterDevice(bridge);
		audio = new AudioImpl(bridge);
		led = new Led(bridge);
		bridge.init();
		smart.openCardReader();
		// When the bridge is not enabled, msr is still returned by getMsrImpl but is left
		// unopened.
		if(bridge.isEnabled())
			msr.open();
	}
	@Override
	public String VersionGet() {
		int major[] = new int[1];
		int minor[] = new int[1];
		int subminor[] = new int[1];
		int devminor[] = new int[1];
		if (nativeLib != null) nativeLib.VersionGet(major,minor,subminor,devminor);
		return String.format("%d.%d.%d.%d",major[0],minor[0],subminor[0],devminor[0]);
	}
	public InfoBase getInfoImpl() {
		return info;
	}
	public CryptBase getCryptImpl() {
		return crypt;
	}
	public KbdBase getKbdImpl() {
		return kbd;
	}
	public KmsBase getKmsImpl() {
		return kms;
	}
	public SmartBase getSmartImpl() {
		return smart;
	}
	public MsrBase getMsrImpl() {
		return msr;
	}
	public ClBase getContactlessImpl() {
		return contactless;
	}
	public ClockBase getClockImpl() {
		return clock;
	}
	
	/**
	 * getPM, getPRNTR and getAUDIO return their fields directly, while the other interface getters
	 * go through the typed getXxxImpl methods.
	 */
	@Override
	public IPM getPM() {
		return pm;
	}
	
	@Override
	public IPRNTR getPRNTR() {
		return printer;
	}
	
	@Override
	public IAUDIO getAUDIO() {
		return audio;
	}
	
	public LedBase getLedImpl() {
		return led;
	}
	@Override
	public void EnterEng(String password) throws GediException {
	}
	
	/**
	 * Delegating to the typed getters means both routes hand back the same driver instance.
	 */
	@Override
	public ILED getLED() {
		return getLedImpl();
	}
	
	@Override
	public ISMART getSMART() {
		return getSmartImpl();
	}
	
	@Override
	public IMSR getMSR() {
		return getMsrImpl();
	}
	
	@Override
	public IKBD getKBD() {
		return getKbdImpl();
	}
	@Override
	public IKMS getKMS() {
		return getKmsImpl();
	}
	
	@Override
	public IINFO getINFO() {
		return getInfoImpl();
	}
	@Override
	public ICRYPT getCRYPT() {
		return getCryptImpl();
	}
	@Override
	public ICLOCK getCLOCK() {
		return getClockImpl();
	}
	@Override
	public ICL getCL() {
		return getContactlessImpl();
	}
}
