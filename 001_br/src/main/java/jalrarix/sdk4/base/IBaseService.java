package jalrarix.sdk4.base;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The terminal's base service, reached through the base binder pool by Core, BankCard and
 * Printer. Every method returns the terminal's status code (0 for success) unless it returns a
 * String; array arguments are sent to the service and the service's contents are copied back.
 */
public interface IBaseService extends IInterface {

	int printNotice(String callingPackage) throws RemoteException;

	int writeBytes(byte[] datetime) throws RemoteException;

	int readBytes(byte[] datetime) throws RemoteException;

	int readCard(byte[] sn, int[] length) throws RemoteException;

	int compareValues(int onoff, int keep) throws RemoteException;

	int readTrailer(byte[] data, int[] length) throws RemoteException;

	int verifyBytes(byte[] batteryLevel) throws RemoteException;

	int readMagStripe(byte[] result, int[] length) throws RemoteException;

	int readIcCard(byte[] result, int[] length) throws RemoteException;

	int readNfcCard(byte[] devicesVersion, int[] length) throws RemoteException;

	int readPin(byte[] gm, int[] length) throws RemoteException;

	int writeRecord(byte[] callBackData, int length) throws RemoteException;

	int sendCommand(int commandID, byte[] callBackData, int length) throws RemoteException;

	int getPinStatus() throws RemoteException;

	int setLed(int beeptime) throws RemoteException;

	int configure(int led1, int led2, int led3, int led4, int open) throws RemoteException;

	int processCardRequest(int timeouttime, String packageName, int supportbypass, int pinlenmin, int pinlenmax, int pinblockformat, byte[] formatdata, int panlen, byte[] pandata, ICallbackListener emvcallback) throws RemoteException;

	int getInfo() throws RemoteException;

	int readSegment(byte[] sn, int len) throws RemoteException;

	int encryptBlock(byte[] pbindata, int pwInLen, byte[] pbOut, int[] pwOutLen) throws RemoteException;

	int decryptBlock(byte[] pbindata, int indatalen, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException;

	int processPacket(int algorithmFlag, int operationmode, String pkgname, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException;

	int processWideBlock(int makIndex, int algorithmFlag, int operationmode, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException;

	int processFrameBlock(int makIndex, int algorithmFlag, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException;

	int computeMac(String pkgname, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException;

	int verifyPinAlt(String pkgname, int algorithm, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException;

	int sendPacket(int length, byte[] randombytes) throws RemoteException;

	int processPacketByte(byte arg0, int arg1, int arg2, int arg3, int arg4, byte[] vectordata, int val, byte[] data, int arg8, byte[] output, int[] length) throws RemoteException;

	int sendNamedBlock(String pkgname, int algorithm, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException;

	int sendPacketWithName(int algorithmFlag, int operationmode, String pkgname, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException;

	int sendCardRequest(int timeouttime, String packageName, int supportbypass, int pinlenmin, int pinlenmax, int pinblockformat, byte[] formatdata, int panlen, byte[] pandata, ICallbackListener emvcallback) throws RemoteException;

	int processFields(int led1, int led2, int led3, int led4, int openTime, int closeTime, int duration) throws RemoteException;

	int processIndexed(int logType, int offset, int[] logLength, byte[] logData) throws RemoteException;

	int processTriple(int aReserveParam, int setKernel, int bReserveParam) throws RemoteException;

	int getMode() throws RemoteException;

	int readSegmentAt(byte[] sendData, int len) throws RemoteException;

	int readStatus(byte[] readData, int[] len) throws RemoteException;

	String getPayload() throws RemoteException;

	int processSealedBlock(int keyType, int keyIndex, int snLen, byte[] sn, int timeLen, byte[] time, byte[] outData) throws RemoteException;

	int readExtended(byte[] outData, int[] outDataLen) throws RemoteException;

	String getDescription() throws RemoteException;

	int getStatus() throws RemoteException;

	int getVersion() throws RemoteException;

	int transmitFrame(byte cardType, int cardMode, int timeOut, byte[] data, int[] retlen2, String packageName) throws RemoteException;

	int processFrame(byte cardType, int cardMode, int timeOut, byte[] data, int[] retlen2, int pikIndex, int makIndex, int tdkIndex) throws RemoteException;

	int exchangeData(int cardType, byte[] indata, int inlen, byte[] outdata, int[] outlen) throws RemoteException;

	int readData(byte[] outdata, int[] len) throws RemoteException;

	int setMode(int readertype, int operation) throws RemoteException;

	int transmitFrameWithTag(int cardtype, int readertype, int cardmode, byte[] outdata, int[] datalength, String packageName) throws RemoteException;

	int writeData(byte[] outdata, int[] outlength) throws RemoteException;

	int getDeviceId() throws RemoteException;

	int exchangeBlock(int slottype, int operationtype, int time, byte[] arg3, int[] arg4) throws RemoteException;

	int processBlock(int keytype, int blocknum, int keylen, byte[] key, int arg4, byte[] sn, byte[] result, int[] resultLen) throws RemoteException;

	int readWithKey(int blocknum, byte[] outdata, int[] datalen) throws RemoteException;

	int processKeyBlock(int blocknum, int indatalen, byte[] indata, byte[] result, int[] resultlen) throws RemoteException;

	int processKeyData(int opertype, int operblocknum, int operamount, int operwritblocknum, byte[] result, int[] resultlen) throws RemoteException;

	int processSession(int addr, int len, byte[] outdata, int[] datalen) throws RemoteException;

	int processCipherBlock(byte[] pwd, int addr, int indatalen, byte[] indata, byte[] result, int[] resultlen) throws RemoteException;

	int sendIndexed(int tagid, byte[] outdata, int[] len) throws RemoteException;

	int sendTagged(int tagid, byte[] outdata) throws RemoteException;

	int getCount() throws RemoteException;

	int processArrays(int cardSlotNums, int sysEncode, int respType, int[] outCardNums, byte[] outData, int[] outDataLen) throws RemoteException;

	int processTaggedBlock(byte[] inData, int inDataLen, byte[] outData, int[] outDataLen) throws RemoteException;

	int sendBlockIndexed(int arg0, int arg1, byte[] outData, int[] outDataLen) throws RemoteException;

	int verifyBlock(byte[] pwd, byte[] result, int[] resultlen) throws RemoteException;

	int processTagged(int keyNo, int keyType, int keyLen, byte[] keyData) throws RemoteException;

	int processKeyedBlock(int aidLen, byte[] aidData, byte[] outData, int[] outDataLen) throws RemoteException;

	int sendKeyedBlock(int fileType, byte[] aid_fidData, byte[] outData, int[] outDataLen) throws RemoteException;

	int readIndexed(int mode, int id, byte[] outData, int[] outDataLen) throws RemoteException;

	int sendWideBlock(int fileType, int fileId, int offset, int readLen, byte[] outData, int[] outDataLen) throws RemoteException;

	int processWideKeyed(int fileType, int fileId, int offset, int writeLen, byte[] writeData, byte[] outData, int[] outDataLen) throws RemoteException;

	int processKeyedFrame(int fileType, int keySet, int keyNo, byte[] aid_fidData, byte[] outData, int[] outDataLen) throws RemoteException;

	int processTripleKeyed(int fileType, int fileId, int mode, byte[] accessData, byte[] fileSize, byte[] outData, int[] outDataLen) throws RemoteException;

	int processFullBlock(int fileType, int fileId, int mode, byte[] accessData, byte[] limit, byte[] max, byte[] value, int limitCredit, byte[] outData, int[] outDataLen) throws RemoteException;

	int processQuadKeyed(int fileType, int fileId, int mode, byte[] accessData, byte[] recordSize, byte[] numRecords, byte[] outData, int[] outDataLen) throws RemoteException;

	int readKeyedIndexed(int fileType, byte[] outData, int[] outDataLen) throws RemoteException;

	int sendDoubleKeyed(int fileType, int fileId, byte[] operateValue, byte[] outData, int[] outDataLen) throws RemoteException;

	int sendKeyPair(byte[] apdu, byte[] outData, int[] outDataLen) throws RemoteException;

	int getKeys(int[] state) throws RemoteException;

	int getSessionId() throws RemoteException;

	int getFirmware() throws RemoteException;

	int selectSlot(int nUnit) throws RemoteException;

	int getModel() throws RemoteException;

	int startPayment(String content, int fontSize, int align, boolean isBold, boolean isItalic) throws RemoteException;

	int startTransactionLegacy(String text, int wordsSpacing, float wordsWidth, float lineHeight, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException;

	int startTransaction(String text, int wordsSpacing, float wordsWidth, float lineHeight, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException;

	int startNamedTransaction(String strLeft, String strRight, float lineHeight, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException;

	int startFullTransaction(String text, int wordsSpacing, float wordsWidth, float lineHeight, float scaleX, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException;

	int printBitmap(Bitmap image, int height, int align) throws RemoteException;

	int printBitmapRegion(Bitmap image, int width, int height, int align, int offsetY) throws RemoteException;

	int printText(String content, int lineHeight, boolean showContent) throws RemoteException;

	int printTextAt(String content, int type, int width, int lineHeight, int offset) throws RemoteException;

	int printLine(String content) throws RemoteException;

	int printPair(String content, String arg1, int size, int arg3) throws RemoteException;

	int printTriple(String content, int arg1, int arg2, int arg3) throws RemoteException;

	int selectChannel(int level) throws RemoteException;

	int getLimit() throws RemoteException;

	int processKeyRequest(int arg0, ICallback callback) throws RemoteException;

	int verifySignature(byte[] printData) throws RemoteException;

	int sendKeyed(int state, byte[] reason) throws RemoteException;

	int setThreshold(int tradeType, int step) throws RemoteException;

	int writeStatus(byte[] b) throws RemoteException;

	public abstract static class Stub extends Binder implements IBaseService {

		protected static final String DESCRIPTOR = "jalrarix.sdk4.base.IBaseService";

		static final int TRANSACTION_printNotice = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_writeBytes = (IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_readBytes = (IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_readCard = (IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_compareValues = (IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_readTrailer = (IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_verifyBytes = (IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_readMagStripe = (IBinder.FIRST_CALL_TRANSACTION + 7);
		static final int TRANSACTION_readIcCard = (IBinder.FIRST_CALL_TRANSACTION + 8);
		static final int TRANSACTION_readNfcCard = (IBinder.FIRST_CALL_TRANSACTION + 9);
		static final int TRANSACTION_readPin = (IBinder.FIRST_CALL_TRANSACTION + 10);
		static final int TRANSACTION_writeRecord = (IBinder.FIRST_CALL_TRANSACTION + 11);
		static final int TRANSACTION_sendCommand = (IBinder.FIRST_CALL_TRANSACTION + 12);
		static final int TRANSACTION_getPinStatus = (IBinder.FIRST_CALL_TRANSACTION + 13);
		static final int TRANSACTION_setLed = (IBinder.FIRST_CALL_TRANSACTION + 14);
		static final int TRANSACTION_configure = (IBinder.FIRST_CALL_TRANSACTION + 15);
		static final int TRANSACTION_processCardRequest = (IBinder.FIRST_CALL_TRANSACTION + 16);
		static final int TRANSACTION_getInfo = (IBinder.FIRST_CALL_TRANSACTION + 17);
		static final int TRANSACTION_readSegment = (IBinder.FIRST_CALL_TRANSACTION + 18);
		static final int TRANSACTION_encryptBlock = (IBinder.FIRST_CALL_TRANSACTION + 19);
		static final int TRANSACTION_decryptBlock = (IBinder.FIRST_CALL_TRANSACTION + 20);
		static final int TRANSACTION_processPacket = (IBinder.FIRST_CALL_TRANSACTION + 21);
		static final int TRANSACTION_processWideBlock = (IBinder.FIRST_CALL_TRANSACTION + 22);
		static final int TRANSACTION_processFrameBlock = (IBinder.FIRST_CALL_TRANSACTION + 23);
		static final int TRANSACTION_computeMac = (IBinder.FIRST_CALL_TRANSACTION + 24);
		static final int TRANSACTION_verifyPinAlt = (IBinder.FIRST_CALL_TRANSACTION + 25);
		static final int TRANSACTION_sendPacket = (IBinder.FIRST_CALL_TRANSACTION + 26);
		static final int TRANSACTION_processPacketByte = (IBinder.FIRST_CALL_TRANSACTION + 27);
		static final int TRANSACTION_sendNamedBlock = (IBinder.FIRST_CALL_TRANSACTION + 28);
		static final int TRANSACTION_sendPacketWithName = (IBinder.FIRST_CALL_TRANSACTION + 29);
		static final int TRANSACTION_sendCardRequest = (IBinder.FIRST_CALL_TRANSACTION + 30);
		static final int TRANSACTION_processFields = (IBinder.FIRST_CALL_TRANSACTION + 31);
		static final int TRANSACTION_processIndexed = (IBinder.FIRST_CALL_TRANSACTION + 32);
		static final int TRANSACTION_processTriple = (IBinder.FIRST_CALL_TRANSACTION + 33);
		static final int TRANSACTION_getMode = (IBinder.FIRST_CALL_TRANSACTION + 34);
		static final int TRANSACTION_readSegmentAt = (IBinder.FIRST_CALL_TRANSACTION + 35);
		static final int TRANSACTION_readStatus = (IBinder.FIRST_CALL_TRANSACTION + 36);
		static final int TRANSACTION_getPayload = (IBinder.FIRST_CALL_TRANSACTION + 37);
		static final int TRANSACTION_processSealedBlock = (IBinder.FIRST_CALL_TRANSACTION + 38);
		static final int TRANSACTION_readExtended = (IBinder.FIRST_CALL_TRANSACTION + 39);
		static final int TRANSACTION_getDescription = (IBinder.FIRST_CALL_TRANSACTION + 40);
		static final int TRANSACTION_getStatus = (IBinder.FIRST_CALL_TRANSACTION + 41);
		static final int TRANSACTION_getVersion = (IBinder.FIRST_CALL_TRANSACTION + 42);
		static final int TRANSACTION_transmitFrame = (IBinder.FIRST_CALL_TRANSACTION + 43);
		static final int TRANSACTION_processFrame = (IBinder.FIRST_CALL_TRANSACTION + 44);
		static final int TRANSACTION_exchangeData = (IBinder.FIRST_CALL_TRANSACTION + 45);
		static final int TRANSACTION_readData = (IBinder.FIRST_CALL_TRANSACTION + 46);
		static final int TRANSACTION_setMode = (IBinder.FIRST_CALL_TRANSACTION + 47);
		static final int TRANSACTION_transmitFrameWithTag = (IBinder.FIRST_CALL_TRANSACTION + 48);
		static final int TRANSACTION_writeData = (IBinder.FIRST_CALL_TRANSACTION + 49);
		static final int TRANSACTION_getDeviceId = (IBinder.FIRST_CALL_TRANSACTION + 50);
		static final int TRANSACTION_exchangeBlock = (IBinder.FIRST_CALL_TRANSACTION + 51);
		static final int TRANSACTION_processBlock = (IBinder.FIRST_CALL_TRANSACTION + 52);
		static final int TRANSACTION_readWithKey = (IBinder.FIRST_CALL_TRANSACTION + 53);
		static final int TRANSACTION_processKeyBlock = (IBinder.FIRST_CALL_TRANSACTION + 54);
		static final int TRANSACTION_processKeyData = (IBinder.FIRST_CALL_TRANSACTION + 55);
		static final int TRANSACTION_processSession = (IBinder.FIRST_CALL_TRANSACTION + 56);
		static final int TRANSACTION_processCipherBlock = (IBinder.FIRST_CALL_TRANSACTION + 57);
		static final int TRANSACTION_sendIndexed = (IBinder.FIRST_CALL_TRANSACTION + 58);
		static final int TRANSACTION_sendTagged = (IBinder.FIRST_CALL_TRANSACTION + 59);
		static final int TRANSACTION_getCount = (IBinder.FIRST_CALL_TRANSACTION + 60);
		static final int TRANSACTION_processArrays = (IBinder.FIRST_CALL_TRANSACTION + 61);
		static final int TRANSACTION_processTaggedBlock = (IBinder.FIRST_CALL_TRANSACTION + 62);
		static final int TRANSACTION_sendBlockIndexed = (IBinder.FIRST_CALL_TRANSACTION + 63);
		static final int TRANSACTION_verifyBlock = (IBinder.FIRST_CALL_TRANSACTION + 64);
		static final int TRANSACTION_processTagged = (IBinder.FIRST_CALL_TRANSACTION + 65);
		static final int TRANSACTION_processKeyedBlock = (IBinder.FIRST_CALL_TRANSACTION + 66);
		static final int TRANSACTION_sendKeyedBlock = (IBinder.FIRST_CALL_TRANSACTION + 67);
		static final int TRANSACTION_readIndexed = (IBinder.FIRST_CALL_TRANSACTION + 68);
		static final int TRANSACTION_sendWideBlock = (IBinder.FIRST_CALL_TRANSACTION + 69);
		static final int TRANSACTION_processWideKeyed = (IBinder.FIRST_CALL_TRANSACTION + 70);
		static final int TRANSACTION_processKeyedFrame = (IBinder.FIRST_CALL_TRANSACTION + 71);
		static final int TRANSACTION_processTripleKeyed = (IBinder.FIRST_CALL_TRANSACTION + 72);
		static final int TRANSACTION_processFullBlock = (IBinder.FIRST_CALL_TRANSACTION + 73);
		static final int TRANSACTION_processQuadKeyed = (IBinder.FIRST_CALL_TRANSACTION + 74);
		static final int TRANSACTION_readKeyedIndexed = (IBinder.FIRST_CALL_TRANSACTION + 75);
		static final int TRANSACTION_sendDoubleKeyed = (IBinder.FIRST_CALL_TRANSACTION + 76);
		static final int TRANSACTION_sendKeyPair = (IBinder.FIRST_CALL_TRANSACTION + 77);
		static final int TRANSACTION_getKeys = (IBinder.FIRST_CALL_TRANSACTION + 78);
		static final int TRANSACTION_getSessionId = (IBinder.FIRST_CALL_TRANSACTION + 79);
		static final int TRANSACTION_getFirmware = (IBinder.FIRST_CALL_TRANSACTION + 80);
		static final int TRANSACTION_selectSlot = (IBinder.FIRST_CALL_TRANSACTION + 81);
		static final int TRANSACTION_getModel = (IBinder.FIRST_CALL_TRANSACTION + 82);
		static final int TRANSACTION_startPayment = (IBinder.FIRST_CALL_TRANSACTION + 83);
		static final int TRANSACTION_startTransactionLegacy = (IBinder.FIRST_CALL_TRANSACTION + 84);
		static final int TRANSACTION_startTransaction = (IBinder.FIRST_CALL_TRANSACTION + 85);
		static final int TRANSACTION_startNamedTransaction = (IBinder.FIRST_CALL_TRANSACTION + 86);
		static final int TRANSACTION_startFullTransaction = (IBinder.FIRST_CALL_TRANSACTION + 87);
		static final int TRANSACTION_printBitmap = (IBinder.FIRST_CALL_TRANSACTION + 88);
		static final int TRANSACTION_printBitmapRegion = (IBinder.FIRST_CALL_TRANSACTION + 89);
		static final int TRANSACTION_printText = (IBinder.FIRST_CALL_TRANSACTION + 90);
		static final int TRANSACTION_printTextAt = (IBinder.FIRST_CALL_TRANSACTION + 91);
		static final int TRANSACTION_printLine = (IBinder.FIRST_CALL_TRANSACTION + 92);
		static final int TRANSACTION_printPair = (IBinder.FIRST_CALL_TRANSACTION + 93);
		static final int TRANSACTION_printTriple = (IBinder.FIRST_CALL_TRANSACTION + 94);
		static final int TRANSACTION_selectChannel = (IBinder.FIRST_CALL_TRANSACTION + 95);
		static final int TRANSACTION_getLimit = (IBinder.FIRST_CALL_TRANSACTION + 96);
		static final int TRANSACTION_processKeyRequest = (IBinder.FIRST_CALL_TRANSACTION + 97);
		static final int TRANSACTION_verifySignature = (IBinder.FIRST_CALL_TRANSACTION + 98);
		static final int TRANSACTION_sendKeyed = (IBinder.FIRST_CALL_TRANSACTION + 99);
		static final int TRANSACTION_setThreshold = (IBinder.FIRST_CALL_TRANSACTION + 100);
		static final int TRANSACTION_writeStatus = (IBinder.FIRST_CALL_TRANSACTION + 101);

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Null gives null; a service in this process is returned as it is, anything else is wrapped
		 * in a proxy.
		 */
		public static IBaseService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if ((iin != null) && (iin instanceof IBaseService)) {
				return ((IBaseService) iin);
			}
			return new IBaseService.Stub.Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_printNotice: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _result = this.printNotice(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_writeBytes: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _result = this.writeBytes(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			case TRANSACTION_readBytes: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _result = this.readBytes(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			case TRANSACTION_readCard: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.readCard(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			case TRANSACTION_compareValues: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _result = this.compareValues(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_readTrailer: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.readTrailer(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			case TRANSACTION_verifyBytes: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _result = this.verifyBytes(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			case TRANSACTION_readMagStripe: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.readMagStripe(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			case TRANSACTION_readIcCard: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.readIcCard(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			case TRANSACTION_readNfcCard: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.readNfcCard(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			case TRANSACTION_readPin: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.readPin(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			case TRANSACTION_writeRecord: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				int _result = this.writeRecord(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			case TRANSACTION_sendCommand: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int _arg2 = data.readInt();
				int _result = this.sendCommand(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				return true;
			}
			case TRANSACTION_getPinStatus: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getPinStatus();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_setLed: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _result = this.setLed(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_configure: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _result = this.configure(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_processCardRequest: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				String _arg1 = data.readString();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				byte[] _arg6 = data.createByteArray();
				int _arg7 = data.readInt();
				byte[] _arg8 = data.createByteArray();
				ICallbackListener _arg9 = ICallbackListener.CallbackListenerStub.asInterface(data.readStrongBinder());
				int _result = this.processCardRequest(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg6);
				reply.writeByteArray(_arg8);
				return true;
			}
			case TRANSACTION_getInfo: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getInfo();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_readSegment: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				int _result = this.readSegment(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			case TRANSACTION_encryptBlock: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.encryptBlock(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			case TRANSACTION_decryptBlock: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.decryptBlock(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			case TRANSACTION_processPacket: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				String _arg2 = data.readString();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int _arg8 = data.readInt();
				byte[] _arg9 = data.createByteArray();
				int[] _arg10 = data.createIntArray();
				int _result = this.processPacket(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeByteArray(_arg9);
				reply.writeIntArray(_arg10);
				return true;
			}
			case TRANSACTION_processWideBlock: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int _arg8 = data.readInt();
				byte[] _arg9 = data.createByteArray();
				int[] _arg10 = data.createIntArray();
				int _result = this.processWideBlock(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeByteArray(_arg9);
				reply.writeIntArray(_arg10);
				return true;
			}
			case TRANSACTION_processFrameBlock: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int[] _arg8 = data.createIntArray();
				int _result = this.processFrameBlock(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeIntArray(_arg8);
				return true;
			}
			case TRANSACTION_computeMac: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int _arg3 = data.readInt();
				byte[] _arg4 = data.createByteArray();
				int _arg5 = data.readInt();
				byte[] _arg6 = data.createByteArray();
				int[] _arg7 = data.createIntArray();
				int _result = this.computeMac(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg2);
				reply.writeByteArray(_arg4);
				reply.writeByteArray(_arg6);
				reply.writeIntArray(_arg7);
				return true;
			}
			case TRANSACTION_verifyPinAlt: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int[] _arg8 = data.createIntArray();
				int _result = this.verifyPinAlt(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeIntArray(_arg8);
				return true;
			}
			case TRANSACTION_sendPacket: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int _result = this.sendPacket(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				return true;
			}
			case TRANSACTION_processPacketByte: {
				data.enforceInterface(DESCRIPTOR);
				byte _arg0 = data.readByte();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int _arg8 = data.readInt();
				byte[] _arg9 = data.createByteArray();
				int[] _arg10 = data.createIntArray();
				int _result = this.processPacketByte(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeByteArray(_arg9);
				reply.writeIntArray(_arg10);
				return true;
			}
			case TRANSACTION_sendNamedBlock: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int[] _arg8 = data.createIntArray();
				int _result = this.sendNamedBlock(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeIntArray(_arg8);
				return true;
			}
			case TRANSACTION_sendPacketWithName: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				String _arg2 = data.readString();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				int _arg6 = data.readInt();
				byte[] _arg7 = data.createByteArray();
				int _arg8 = data.readInt();
				byte[] _arg9 = data.createByteArray();
				int[] _arg10 = data.createIntArray();
				int _result = this.sendPacketWithName(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg7);
				reply.writeByteArray(_arg9);
				reply.writeIntArray(_arg10);
				return true;
			}
			case TRANSACTION_sendCardRequest: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				String _arg1 = data.readString();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				byte[] _arg6 = data.createByteArray();
				int _arg7 = data.readInt();
				byte[] _arg8 = data.createByteArray();
				ICallbackListener _arg9 = ICallbackListener.CallbackListenerStub.asInterface(data.readStrongBinder());
				int _result = this.sendCardRequest(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg6);
				reply.writeByteArray(_arg8);
				return true;
			}
			case TRANSACTION_processFields: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				int _arg6 = data.readInt();
				int _result = this.processFields(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_processIndexed: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int[] _arg2 = data.createIntArray();
				byte[] _arg3 = data.createByteArray();
				int _result = this.processIndexed(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeIntArray(_arg2);
				reply.writeByteArray(_arg3);
				return true;
			}
			case TRANSACTION_processTriple: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _result = this.processTriple(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getMode: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getMode();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_readSegmentAt: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				int _result = this.readSegmentAt(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			case TRANSACTION_readStatus: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.readStatus(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			case TRANSACTION_getPayload: {
				data.enforceInterface(DESCRIPTOR);
				String _result = this.getPayload();
				reply.writeNoException();
				reply.writeString(_result);
				return true;
			}
			case TRANSACTION_processSealedBlock: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				byte[] _arg6 = data.createByteArray();
				int _result = this.processSealedBlock(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg6);
				return true;
			}
			case TRANSACTION_readExtended: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.readExtended(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			case TRANSACTION_getDescription: {
				data.enforceInterface(DESCRIPTOR);
				String _result = this.getDescription();
				reply.writeNoException();
				reply.writeString(_result);
				return true;
			}
			case TRANSACTION_getStatus: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getStatus();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getVersion: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getVersion();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_transmitFrame: {
				data.enforceInterface(DESCRIPTOR);
				byte _arg0 = data.readByte();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				String _arg5 = data.readString();
				int _result = this.transmitFrame(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			case TRANSACTION_processFrame: {
				data.enforceInterface(DESCRIPTOR);
				byte _arg0 = data.readByte();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				int _arg5 = data.readInt();
				int _arg6 = data.readInt();
				int _arg7 = data.readInt();
				int _result = this.processFrame(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			case TRANSACTION_exchangeData: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				int _result = this.exchangeData(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			case TRANSACTION_readData: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.readData(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			case TRANSACTION_setMode: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _result = this.setMode(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_transmitFrameWithTag: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				String _arg5 = data.readString();
				int _result = this.transmitFrameWithTag(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			case TRANSACTION_writeData: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int[] _arg1 = data.createIntArray();
				int _result = this.writeData(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeIntArray(_arg1);
				return true;
			}
			case TRANSACTION_getDeviceId: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getDeviceId();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_exchangeBlock: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				int _result = this.exchangeBlock(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			case TRANSACTION_processBlock: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int _arg4 = data.readInt();
				byte[] _arg5 = data.createByteArray();
				byte[] _arg6 = data.createByteArray();
				int[] _arg7 = data.createIntArray();
				int _result = this.processBlock(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg6);
				reply.writeIntArray(_arg7);
				return true;
			}
			case TRANSACTION_readWithKey: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int[] _arg2 = data.createIntArray();
				int _result = this.readWithKey(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				reply.writeIntArray(_arg2);
				return true;
			}
			case TRANSACTION_processKeyBlock: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				int _result = this.processKeyBlock(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg2);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			case TRANSACTION_processKeyData: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				byte[] _arg4 = data.createByteArray();
				int[] _arg5 = data.createIntArray();
				int _result = this.processKeyData(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg4);
				reply.writeIntArray(_arg5);
				return true;
			}
			case TRANSACTION_processSession: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.processSession(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			case TRANSACTION_processCipherBlock: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				byte[] _arg4 = data.createByteArray();
				int[] _arg5 = data.createIntArray();
				int _result = this.processCipherBlock(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg4);
				reply.writeIntArray(_arg5);
				return true;
			}
			case TRANSACTION_sendIndexed: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int[] _arg2 = data.createIntArray();
				int _result = this.sendIndexed(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				reply.writeIntArray(_arg2);
				return true;
			}
			case TRANSACTION_sendTagged: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int _result = this.sendTagged(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				return true;
			}
			case TRANSACTION_getCount: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getCount();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_processArrays: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int[] _arg3 = data.createIntArray();
				byte[] _arg4 = data.createByteArray();
				int[] _arg5 = data.createIntArray();
				int _result = this.processArrays(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeIntArray(_arg3);
				reply.writeByteArray(_arg4);
				reply.writeIntArray(_arg5);
				return true;
			}
			case TRANSACTION_processTaggedBlock: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.processTaggedBlock(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			case TRANSACTION_sendBlockIndexed: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.sendBlockIndexed(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			case TRANSACTION_verifyBlock: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				byte[] _arg1 = data.createByteArray();
				int[] _arg2 = data.createIntArray();
				int _result = this.verifyBlock(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeByteArray(_arg1);
				reply.writeIntArray(_arg2);
				return true;
			}
			case TRANSACTION_processTagged: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				int _result = this.processTagged(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				return true;
			}
			case TRANSACTION_processKeyedBlock: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.processKeyedBlock(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			case TRANSACTION_sendKeyedBlock: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.sendKeyedBlock(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			case TRANSACTION_readIndexed: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				int[] _arg3 = data.createIntArray();
				int _result = this.readIndexed(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg2);
				reply.writeIntArray(_arg3);
				return true;
			}
			case TRANSACTION_sendWideBlock: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				byte[] _arg4 = data.createByteArray();
				int[] _arg5 = data.createIntArray();
				int _result = this.sendWideBlock(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg4);
				reply.writeIntArray(_arg5);
				return true;
			}
			case TRANSACTION_processWideKeyed: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				byte[] _arg4 = data.createByteArray();
				byte[] _arg5 = data.createByteArray();
				int[] _arg6 = data.createIntArray();
				int _result = this.processWideKeyed(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg4);
				reply.writeByteArray(_arg5);
				reply.writeIntArray(_arg6);
				return true;
			}
			case TRANSACTION_processKeyedFrame: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				byte[] _arg4 = data.createByteArray();
				int[] _arg5 = data.createIntArray();
				int _result = this.processKeyedFrame(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg4);
				reply.writeIntArray(_arg5);
				return true;
			}
			case TRANSACTION_processTripleKeyed: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				byte[] _arg4 = data.createByteArray();
				byte[] _arg5 = data.createByteArray();
				int[] _arg6 = data.createIntArray();
				int _result = this.processTripleKeyed(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg4);
				reply.writeByteArray(_arg5);
				reply.writeIntArray(_arg6);
				return true;
			}
			case TRANSACTION_processFullBlock: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				byte[] _arg4 = data.createByteArray();
				byte[] _arg5 = data.createByteArray();
				byte[] _arg6 = data.createByteArray();
				int _arg7 = data.readInt();
				byte[] _arg8 = data.createByteArray();
				int[] _arg9 = data.createIntArray();
				int _result = this.processFullBlock(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg4);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg6);
				reply.writeByteArray(_arg8);
				reply.writeIntArray(_arg9);
				return true;
			}
			case TRANSACTION_processQuadKeyed: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				byte[] _arg3 = data.createByteArray();
				byte[] _arg4 = data.createByteArray();
				byte[] _arg5 = data.createByteArray();
				byte[] _arg6 = data.createByteArray();
				int[] _arg7 = data.createIntArray();
				int _result = this.processQuadKeyed(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg3);
				reply.writeByteArray(_arg4);
				reply.writeByteArray(_arg5);
				reply.writeByteArray(_arg6);
				reply.writeIntArray(_arg7);
				return true;
			}
			case TRANSACTION_readKeyedIndexed: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int[] _arg2 = data.createIntArray();
				int _result = this.readKeyedIndexed(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				reply.writeIntArray(_arg2);
				return true;
			}
			case TRANSACTION_sendDoubleKeyed: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				byte[] _arg2 = data.createByteArray();
				byte[] _arg3 = data.createByteArray();
				int[] _arg4 = data.createIntArray();
				int _result = this.sendDoubleKeyed(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg2);
				reply.writeByteArray(_arg3);
				reply.writeIntArray(_arg4);
				return true;
			}
			case TRANSACTION_sendKeyPair: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				byte[] _arg1 = data.createByteArray();
				int[] _arg2 = data.createIntArray();
				int _result = this.sendKeyPair(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				reply.writeByteArray(_arg1);
				reply.writeIntArray(_arg2);
				return true;
			}
			case TRANSACTION_getKeys: {
				data.enforceInterface(DESCRIPTOR);
				int[] _arg0 = data.createIntArray();
				int _result = this.getKeys(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeIntArray(_arg0);
				return true;
			}
			case TRANSACTION_getSessionId: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getSessionId();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getFirmware: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getFirmware();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_selectSlot: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _result = this.selectSlot(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getModel: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getModel();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_startPayment: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				boolean _arg3 = (0 != data.readInt());
				boolean _arg4 = (0 != data.readInt());
				int _result = this.startPayment(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_startTransactionLegacy: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				float _arg2 = data.readFloat();
				float _arg3 = data.readFloat();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				boolean _arg6 = (0 != data.readInt());
				boolean _arg7 = (0 != data.readInt());
				boolean _arg8 = (0 != data.readInt());
				int _result = this.startTransactionLegacy(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_startTransaction: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				float _arg2 = data.readFloat();
				float _arg3 = data.readFloat();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				int _arg6 = data.readInt();
				boolean _arg7 = (0 != data.readInt());
				boolean _arg8 = (0 != data.readInt());
				boolean _arg9 = (0 != data.readInt());
				int _result = this.startTransaction(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_startNamedTransaction: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				String _arg1 = data.readString();
				float _arg2 = data.readFloat();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _arg5 = data.readInt();
				boolean _arg6 = (0 != data.readInt());
				boolean _arg7 = (0 != data.readInt());
				boolean _arg8 = (0 != data.readInt());
				int _result = this.startNamedTransaction(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_startFullTransaction: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				float _arg2 = data.readFloat();
				float _arg3 = data.readFloat();
				float _arg4 = data.readFloat();
				int _arg5 = data.readInt();
				int _arg6 = data.readInt();
				int _arg7 = data.readInt();
				boolean _arg8 = (0 != data.readInt());
				boolean _arg9 = (0 != data.readInt());
				boolean _arg10 = (0 != data.readInt());
				int _result = this.startFullTransaction(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7, _arg8, _arg9, _arg10);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_printBitmap: {
				data.enforceInterface(DESCRIPTOR);
				Bitmap _arg0 = (0 != data.readInt()) ? Bitmap.CREATOR.createFromParcel(data) : null;
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _result = this.printBitmap(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_printBitmapRegion: {
				data.enforceInterface(DESCRIPTOR);
				Bitmap _arg0 = (0 != data.readInt()) ? Bitmap.CREATOR.createFromParcel(data) : null;
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _result = this.printBitmapRegion(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_printText: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				boolean _arg2 = (0 != data.readInt());
				int _result = this.printText(_arg0, _arg1, _arg2);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_printTextAt: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _arg4 = data.readInt();
				int _result = this.printTextAt(_arg0, _arg1, _arg2, _arg3, _arg4);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_printLine: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _result = this.printLine(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_printPair: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				String _arg1 = data.readString();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _result = this.printPair(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_printTriple: {
				data.enforceInterface(DESCRIPTOR);
				String _arg0 = data.readString();
				int _arg1 = data.readInt();
				int _arg2 = data.readInt();
				int _arg3 = data.readInt();
				int _result = this.printTriple(_arg0, _arg1, _arg2, _arg3);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_selectChannel: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _result = this.selectChannel(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_getLimit: {
				data.enforceInterface(DESCRIPTOR);
				int _result = this.getLimit();
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_processKeyRequest: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				ICallback _arg1 = ICallback.CommonCallbackStub.asInterface(data.readStrongBinder());
				int _result = this.processKeyRequest(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_verifySignature: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _result = this.verifySignature(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			case TRANSACTION_sendKeyed: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				byte[] _arg1 = data.createByteArray();
				int _result = this.sendKeyed(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg1);
				return true;
			}
			case TRANSACTION_setThreshold: {
				data.enforceInterface(DESCRIPTOR);
				int _arg0 = data.readInt();
				int _arg1 = data.readInt();
				int _result = this.setThreshold(_arg0, _arg1);
				reply.writeNoException();
				reply.writeInt(_result);
				return true;
			}
			case TRANSACTION_writeStatus: {
				data.enforceInterface(DESCRIPTOR);
				byte[] _arg0 = data.createByteArray();
				int _result = this.writeStatus(_arg0);
				reply.writeNoException();
				reply.writeInt(_result);
				reply.writeByteArray(_arg0);
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		static final class Proxy implements IBaseService {

			private IBinder remote;

			Proxy(IBinder remote) {
				this.remote = remote;
			}

			public IBinder asBinder() {
				return remote;
			}

			/**
			 * Copies an array the service sent back into the caller's array; a null array only has
			 * its place in the reply skipped.
			 */
			private static void readBack(Parcel reply, byte[] out) {
				if (out == null) {
					reply.createByteArray();
				} else {
					reply.readByteArray(out);
				}
			}

			private static void readBack(Parcel reply, int[] out) {
				if (out == null) {
					reply.createIntArray();
				} else {
					reply.readIntArray(out);
				}
			}

			public int printNotice(String callingPackage) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(callingPackage);
					remote.transact(TRANSACTION_printNotice, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int writeBytes(byte[] datetime) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(datetime);
					remote.transact(TRANSACTION_writeBytes, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, datetime);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readBytes(byte[] datetime) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(datetime);
					remote.transact(TRANSACTION_readBytes, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, datetime);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readCard(byte[] sn, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(sn);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_readCard, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, sn);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int compareValues(int onoff, int keep) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(onoff);
					_data.writeInt(keep);
					remote.transact(TRANSACTION_compareValues, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readTrailer(byte[] data, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(data);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_readTrailer, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, data);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int verifyBytes(byte[] batteryLevel) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(batteryLevel);
					remote.transact(TRANSACTION_verifyBytes, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, batteryLevel);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readMagStripe(byte[] result, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(result);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_readMagStripe, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, result);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readIcCard(byte[] result, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(result);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_readIcCard, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, result);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readNfcCard(byte[] devicesVersion, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(devicesVersion);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_readNfcCard, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, devicesVersion);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readPin(byte[] gm, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(gm);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_readPin, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, gm);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int writeRecord(byte[] callBackData, int length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(callBackData);
					_data.writeInt(length);
					remote.transact(TRANSACTION_writeRecord, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, callBackData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendCommand(int commandID, byte[] callBackData, int length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(commandID);
					_data.writeByteArray(callBackData);
					_data.writeInt(length);
					remote.transact(TRANSACTION_sendCommand, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, callBackData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getPinStatus() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getPinStatus, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int setLed(int beeptime) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(beeptime);
					remote.transact(TRANSACTION_setLed, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int configure(int led1, int led2, int led3, int led4, int open) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(led1);
					_data.writeInt(led2);
					_data.writeInt(led3);
					_data.writeInt(led4);
					_data.writeInt(open);
					remote.transact(TRANSACTION_configure, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processCardRequest(int timeouttime, String packageName, int supportbypass, int pinlenmin, int pinlenmax, int pinblockformat, byte[] formatdata, int panlen, byte[] pandata, ICallbackListener emvcallback) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(timeouttime);
					_data.writeString(packageName);
					_data.writeInt(supportbypass);
					_data.writeInt(pinlenmin);
					_data.writeInt(pinlenmax);
					_data.writeInt(pinblockformat);
					_data.writeByteArray(formatdata);
					_data.writeInt(panlen);
					_data.writeByteArray(pandata);
					_data.writeStrongBinder(((emvcallback != null) ? emvcallback.asBinder() : null));
					remote.transact(TRANSACTION_processCardRequest, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, formatdata);
					readBack(_reply, pandata);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getInfo() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getInfo, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readSegment(byte[] sn, int len) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(sn);
					_data.writeInt(len);
					remote.transact(TRANSACTION_readSegment, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, sn);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int encryptBlock(byte[] pbindata, int pwInLen, byte[] pbOut, int[] pwOutLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(pbindata);
					_data.writeInt(pwInLen);
					_data.writeByteArray(pbOut);
					_data.writeIntArray(pwOutLen);
					remote.transact(TRANSACTION_encryptBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, pbindata);
					readBack(_reply, pbOut);
					readBack(_reply, pwOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int decryptBlock(byte[] pbindata, int indatalen, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(pbindata);
					_data.writeInt(indatalen);
					_data.writeByteArray(pbOutdata);
					_data.writeIntArray(pbOutdataLen);
					remote.transact(TRANSACTION_decryptBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, pbindata);
					readBack(_reply, pbOutdata);
					readBack(_reply, pbOutdataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processPacket(int algorithmFlag, int operationmode, String pkgname, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(algorithmFlag);
					_data.writeInt(operationmode);
					_data.writeString(pkgname);
					_data.writeInt(encryptmode);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(datain);
					_data.writeInt(pddmode);
					_data.writeByteArray(pbOut);
					_data.writeIntArray(pwOutLen);
					remote.transact(TRANSACTION_processPacket, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, datain);
					readBack(_reply, pbOut);
					readBack(_reply, pwOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processWideBlock(int makIndex, int algorithmFlag, int operationmode, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(makIndex);
					_data.writeInt(algorithmFlag);
					_data.writeInt(operationmode);
					_data.writeInt(encryptmode);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(datain);
					_data.writeInt(pddmode);
					_data.writeByteArray(pbOut);
					_data.writeIntArray(pwOutLen);
					remote.transact(TRANSACTION_processWideBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, datain);
					readBack(_reply, pbOut);
					readBack(_reply, pwOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processFrameBlock(int makIndex, int algorithmFlag, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(makIndex);
					_data.writeInt(algorithmFlag);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(data);
					_data.writeInt(macmode);
					_data.writeByteArray(pbOutdata);
					_data.writeIntArray(pbOutdataLen);
					remote.transact(TRANSACTION_processFrameBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, data);
					readBack(_reply, pbOutdata);
					readBack(_reply, pbOutdataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int computeMac(String pkgname, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(pkgname);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(data);
					_data.writeInt(macmode);
					_data.writeByteArray(pbOutdata);
					_data.writeIntArray(pbOutdataLen);
					remote.transact(TRANSACTION_computeMac, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, data);
					readBack(_reply, pbOutdata);
					readBack(_reply, pbOutdataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int verifyPinAlt(String pkgname, int algorithm, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(pkgname);
					_data.writeInt(algorithm);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(data);
					_data.writeInt(macmode);
					_data.writeByteArray(pbOutdata);
					_data.writeIntArray(pbOutdataLen);
					remote.transact(TRANSACTION_verifyPinAlt, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, data);
					readBack(_reply, pbOutdata);
					readBack(_reply, pbOutdataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendPacket(int length, byte[] randombytes) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(length);
					_data.writeByteArray(randombytes);
					remote.transact(TRANSACTION_sendPacket, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, randombytes);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processPacketByte(byte arg0, int arg1, int arg2, int arg3, int arg4, byte[] vectordata, int val, byte[] data, int arg8, byte[] output, int[] length) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByte(arg0);
					_data.writeInt(arg1);
					_data.writeInt(arg2);
					_data.writeInt(arg3);
					_data.writeInt(arg4);
					_data.writeByteArray(vectordata);
					_data.writeInt(val);
					_data.writeByteArray(data);
					_data.writeInt(arg8);
					_data.writeByteArray(output);
					_data.writeIntArray(length);
					remote.transact(TRANSACTION_processPacketByte, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, data);
					readBack(_reply, output);
					readBack(_reply, length);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendNamedBlock(String pkgname, int algorithm, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(pkgname);
					_data.writeInt(algorithm);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(data);
					_data.writeInt(macmode);
					_data.writeByteArray(pbOutdata);
					_data.writeIntArray(pbOutdataLen);
					remote.transact(TRANSACTION_sendNamedBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, data);
					readBack(_reply, pbOutdata);
					readBack(_reply, pbOutdataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendPacketWithName(int algorithmFlag, int operationmode, String pkgname, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(algorithmFlag);
					_data.writeInt(operationmode);
					_data.writeString(pkgname);
					_data.writeInt(encryptmode);
					_data.writeInt(vectorlen);
					_data.writeByteArray(vectordata);
					_data.writeInt(datalen);
					_data.writeByteArray(datain);
					_data.writeInt(pddmode);
					_data.writeByteArray(pbOut);
					_data.writeIntArray(pwOutLen);
					remote.transact(TRANSACTION_sendPacketWithName, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, vectordata);
					readBack(_reply, datain);
					readBack(_reply, pbOut);
					readBack(_reply, pwOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendCardRequest(int timeouttime, String packageName, int supportbypass, int pinlenmin, int pinlenmax, int pinblockformat, byte[] formatdata, int panlen, byte[] pandata, ICallbackListener emvcallback) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(timeouttime);
					_data.writeString(packageName);
					_data.writeInt(supportbypass);
					_data.writeInt(pinlenmin);
					_data.writeInt(pinlenmax);
					_data.writeInt(pinblockformat);
					_data.writeByteArray(formatdata);
					_data.writeInt(panlen);
					_data.writeByteArray(pandata);
					_data.writeStrongBinder(((emvcallback != null) ? emvcallback.asBinder() : null));
					remote.transact(TRANSACTION_sendCardRequest, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, formatdata);
					readBack(_reply, pandata);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processFields(int led1, int led2, int led3, int led4, int openTime, int closeTime, int duration) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(led1);
					_data.writeInt(led2);
					_data.writeInt(led3);
					_data.writeInt(led4);
					_data.writeInt(openTime);
					_data.writeInt(closeTime);
					_data.writeInt(duration);
					remote.transact(TRANSACTION_processFields, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processIndexed(int logType, int offset, int[] logLength, byte[] logData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(logType);
					_data.writeInt(offset);
					_data.writeIntArray(logLength);
					_data.writeByteArray(logData);
					remote.transact(TRANSACTION_processIndexed, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, logLength);
					readBack(_reply, logData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processTriple(int aReserveParam, int setKernel, int bReserveParam) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(aReserveParam);
					_data.writeInt(setKernel);
					_data.writeInt(bReserveParam);
					remote.transact(TRANSACTION_processTriple, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getMode() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getMode, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readSegmentAt(byte[] sendData, int len) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(sendData);
					_data.writeInt(len);
					remote.transact(TRANSACTION_readSegmentAt, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, sendData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readStatus(byte[] readData, int[] len) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(readData);
					_data.writeIntArray(len);
					remote.transact(TRANSACTION_readStatus, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, readData);
					readBack(_reply, len);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public String getPayload() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getPayload, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processSealedBlock(int keyType, int keyIndex, int snLen, byte[] sn, int timeLen, byte[] time, byte[] outData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(keyType);
					_data.writeInt(keyIndex);
					_data.writeInt(snLen);
					_data.writeByteArray(sn);
					_data.writeInt(timeLen);
					_data.writeByteArray(time);
					_data.writeByteArray(outData);
					remote.transact(TRANSACTION_processSealedBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, sn);
					readBack(_reply, time);
					readBack(_reply, outData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readExtended(byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_readExtended, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public String getDescription() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				String _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getDescription, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getStatus() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getStatus, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getVersion() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getVersion, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int transmitFrame(byte cardType, int cardMode, int timeOut, byte[] data, int[] retlen2, String packageName) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByte(cardType);
					_data.writeInt(cardMode);
					_data.writeInt(timeOut);
					_data.writeByteArray(data);
					_data.writeIntArray(retlen2);
					_data.writeString(packageName);
					remote.transact(TRANSACTION_transmitFrame, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, data);
					readBack(_reply, retlen2);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processFrame(byte cardType, int cardMode, int timeOut, byte[] data, int[] retlen2, int pikIndex, int makIndex, int tdkIndex) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByte(cardType);
					_data.writeInt(cardMode);
					_data.writeInt(timeOut);
					_data.writeByteArray(data);
					_data.writeIntArray(retlen2);
					_data.writeInt(pikIndex);
					_data.writeInt(makIndex);
					_data.writeInt(tdkIndex);
					remote.transact(TRANSACTION_processFrame, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, data);
					readBack(_reply, retlen2);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int exchangeData(int cardType, byte[] indata, int inlen, byte[] outdata, int[] outlen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(cardType);
					_data.writeByteArray(indata);
					_data.writeInt(inlen);
					_data.writeByteArray(outdata);
					_data.writeIntArray(outlen);
					remote.transact(TRANSACTION_exchangeData, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, indata);
					readBack(_reply, outdata);
					readBack(_reply, outlen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readData(byte[] outdata, int[] len) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(outdata);
					_data.writeIntArray(len);
					remote.transact(TRANSACTION_readData, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
					readBack(_reply, len);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int setMode(int readertype, int operation) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(readertype);
					_data.writeInt(operation);
					remote.transact(TRANSACTION_setMode, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int transmitFrameWithTag(int cardtype, int readertype, int cardmode, byte[] outdata, int[] datalength, String packageName) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(cardtype);
					_data.writeInt(readertype);
					_data.writeInt(cardmode);
					_data.writeByteArray(outdata);
					_data.writeIntArray(datalength);
					_data.writeString(packageName);
					remote.transact(TRANSACTION_transmitFrameWithTag, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
					readBack(_reply, datalength);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int writeData(byte[] outdata, int[] outlength) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(outdata);
					_data.writeIntArray(outlength);
					remote.transact(TRANSACTION_writeData, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
					readBack(_reply, outlength);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getDeviceId() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getDeviceId, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int exchangeBlock(int slottype, int operationtype, int time, byte[] arg3, int[] arg4) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(slottype);
					_data.writeInt(operationtype);
					_data.writeInt(time);
					_data.writeByteArray(arg3);
					_data.writeIntArray(arg4);
					remote.transact(TRANSACTION_exchangeBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, arg3);
					readBack(_reply, arg4);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processBlock(int keytype, int blocknum, int keylen, byte[] key, int arg4, byte[] sn, byte[] result, int[] resultLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(keytype);
					_data.writeInt(blocknum);
					_data.writeInt(keylen);
					_data.writeByteArray(key);
					_data.writeInt(arg4);
					_data.writeByteArray(sn);
					_data.writeByteArray(result);
					_data.writeIntArray(resultLen);
					remote.transact(TRANSACTION_processBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, key);
					readBack(_reply, sn);
					readBack(_reply, result);
					readBack(_reply, resultLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readWithKey(int blocknum, byte[] outdata, int[] datalen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(blocknum);
					_data.writeByteArray(outdata);
					_data.writeIntArray(datalen);
					remote.transact(TRANSACTION_readWithKey, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
					readBack(_reply, datalen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processKeyBlock(int blocknum, int indatalen, byte[] indata, byte[] result, int[] resultlen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(blocknum);
					_data.writeInt(indatalen);
					_data.writeByteArray(indata);
					_data.writeByteArray(result);
					_data.writeIntArray(resultlen);
					remote.transact(TRANSACTION_processKeyBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, indata);
					readBack(_reply, result);
					readBack(_reply, resultlen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processKeyData(int opertype, int operblocknum, int operamount, int operwritblocknum, byte[] result, int[] resultlen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(opertype);
					_data.writeInt(operblocknum);
					_data.writeInt(operamount);
					_data.writeInt(operwritblocknum);
					_data.writeByteArray(result);
					_data.writeIntArray(resultlen);
					remote.transact(TRANSACTION_processKeyData, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, result);
					readBack(_reply, resultlen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processSession(int addr, int len, byte[] outdata, int[] datalen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(addr);
					_data.writeInt(len);
					_data.writeByteArray(outdata);
					_data.writeIntArray(datalen);
					remote.transact(TRANSACTION_processSession, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
					readBack(_reply, datalen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processCipherBlock(byte[] pwd, int addr, int indatalen, byte[] indata, byte[] result, int[] resultlen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(pwd);
					_data.writeInt(addr);
					_data.writeInt(indatalen);
					_data.writeByteArray(indata);
					_data.writeByteArray(result);
					_data.writeIntArray(resultlen);
					remote.transact(TRANSACTION_processCipherBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, pwd);
					readBack(_reply, indata);
					readBack(_reply, result);
					readBack(_reply, resultlen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendIndexed(int tagid, byte[] outdata, int[] len) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(tagid);
					_data.writeByteArray(outdata);
					_data.writeIntArray(len);
					remote.transact(TRANSACTION_sendIndexed, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
					readBack(_reply, len);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendTagged(int tagid, byte[] outdata) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(tagid);
					_data.writeByteArray(outdata);
					remote.transact(TRANSACTION_sendTagged, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outdata);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getCount() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getCount, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processArrays(int cardSlotNums, int sysEncode, int respType, int[] outCardNums, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(cardSlotNums);
					_data.writeInt(sysEncode);
					_data.writeInt(respType);
					_data.writeIntArray(outCardNums);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_processArrays, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outCardNums);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processTaggedBlock(byte[] inData, int inDataLen, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(inData);
					_data.writeInt(inDataLen);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_processTaggedBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, inData);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendBlockIndexed(int arg0, int arg1, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(arg0);
					_data.writeInt(arg1);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_sendBlockIndexed, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int verifyBlock(byte[] pwd, byte[] result, int[] resultlen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(pwd);
					_data.writeByteArray(result);
					_data.writeIntArray(resultlen);
					remote.transact(TRANSACTION_verifyBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, pwd);
					readBack(_reply, result);
					readBack(_reply, resultlen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processTagged(int keyNo, int keyType, int keyLen, byte[] keyData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(keyNo);
					_data.writeInt(keyType);
					_data.writeInt(keyLen);
					_data.writeByteArray(keyData);
					remote.transact(TRANSACTION_processTagged, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, keyData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processKeyedBlock(int aidLen, byte[] aidData, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(aidLen);
					_data.writeByteArray(aidData);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_processKeyedBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, aidData);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendKeyedBlock(int fileType, byte[] aid_fidData, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeByteArray(aid_fidData);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_sendKeyedBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, aid_fidData);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readIndexed(int mode, int id, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(mode);
					_data.writeInt(id);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_readIndexed, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendWideBlock(int fileType, int fileId, int offset, int readLen, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(fileId);
					_data.writeInt(offset);
					_data.writeInt(readLen);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_sendWideBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processWideKeyed(int fileType, int fileId, int offset, int writeLen, byte[] writeData, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(fileId);
					_data.writeInt(offset);
					_data.writeInt(writeLen);
					_data.writeByteArray(writeData);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_processWideKeyed, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, writeData);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processKeyedFrame(int fileType, int keySet, int keyNo, byte[] aid_fidData, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(keySet);
					_data.writeInt(keyNo);
					_data.writeByteArray(aid_fidData);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_processKeyedFrame, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, aid_fidData);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processTripleKeyed(int fileType, int fileId, int mode, byte[] accessData, byte[] fileSize, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(fileId);
					_data.writeInt(mode);
					_data.writeByteArray(accessData);
					_data.writeByteArray(fileSize);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_processTripleKeyed, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, accessData);
					readBack(_reply, fileSize);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processFullBlock(int fileType, int fileId, int mode, byte[] accessData, byte[] limit, byte[] max, byte[] value, int limitCredit, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(fileId);
					_data.writeInt(mode);
					_data.writeByteArray(accessData);
					_data.writeByteArray(limit);
					_data.writeByteArray(max);
					_data.writeByteArray(value);
					_data.writeInt(limitCredit);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_processFullBlock, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, accessData);
					readBack(_reply, limit);
					readBack(_reply, max);
					readBack(_reply, value);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processQuadKeyed(int fileType, int fileId, int mode, byte[] accessData, byte[] recordSize, byte[] numRecords, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(fileId);
					_data.writeInt(mode);
					_data.writeByteArray(accessData);
					_data.writeByteArray(recordSize);
					_data.writeByteArray(numRecords);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_processQuadKeyed, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, accessData);
					readBack(_reply, recordSize);
					readBack(_reply, numRecords);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int readKeyedIndexed(int fileType, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_readKeyedIndexed, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendDoubleKeyed(int fileType, int fileId, byte[] operateValue, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(fileType);
					_data.writeInt(fileId);
					_data.writeByteArray(operateValue);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_sendDoubleKeyed, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, operateValue);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendKeyPair(byte[] apdu, byte[] outData, int[] outDataLen) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(apdu);
					_data.writeByteArray(outData);
					_data.writeIntArray(outDataLen);
					remote.transact(TRANSACTION_sendKeyPair, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, apdu);
					readBack(_reply, outData);
					readBack(_reply, outDataLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getKeys(int[] state) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeIntArray(state);
					remote.transact(TRANSACTION_getKeys, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, state);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getSessionId() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getSessionId, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getFirmware() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getFirmware, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int selectSlot(int nUnit) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(nUnit);
					remote.transact(TRANSACTION_selectSlot, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getModel() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getModel, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int startPayment(String content, int fontSize, int align, boolean isBold, boolean isItalic) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(content);
					_data.writeInt(fontSize);
					_data.writeInt(align);
					_data.writeInt(isBold ? 1 : 0);
					_data.writeInt(isItalic ? 1 : 0);
					remote.transact(TRANSACTION_startPayment, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int startTransactionLegacy(String text, int wordsSpacing, float wordsWidth, float lineHeight, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(text);
					_data.writeInt(wordsSpacing);
					_data.writeFloat(wordsWidth);
					_data.writeFloat(lineHeight);
					_data.writeInt(fontSize);
					_data.writeInt(align);
					_data.writeInt(isBold ? 1 : 0);
					_data.writeInt(isItalic ? 1 : 0);
					_data.writeInt(isUnderline ? 1 : 0);
					remote.transact(TRANSACTION_startTransactionLegacy, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int startTransaction(String text, int wordsSpacing, float wordsWidth, float lineHeight, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(text);
					_data.writeInt(wordsSpacing);
					_data.writeFloat(wordsWidth);
					_data.writeFloat(lineHeight);
					_data.writeInt(font);
					_data.writeInt(fontSize);
					_data.writeInt(align);
					_data.writeInt(isBold ? 1 : 0);
					_data.writeInt(isItalic ? 1 : 0);
					_data.writeInt(isUnderline ? 1 : 0);
					remote.transact(TRANSACTION_startTransaction, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int startNamedTransaction(String strLeft, String strRight, float lineHeight, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(strLeft);
					_data.writeString(strRight);
					_data.writeFloat(lineHeight);
					_data.writeInt(font);
					_data.writeInt(fontSize);
					_data.writeInt(align);
					_data.writeInt(isBold ? 1 : 0);
					_data.writeInt(isItalic ? 1 : 0);
					_data.writeInt(isUnderline ? 1 : 0);
					remote.transact(TRANSACTION_startNamedTransaction, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int startFullTransaction(String text, int wordsSpacing, float wordsWidth, float lineHeight, float scaleX, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(text);
					_data.writeInt(wordsSpacing);
					_data.writeFloat(wordsWidth);
					_data.writeFloat(lineHeight);
					_data.writeFloat(scaleX);
					_data.writeInt(font);
					_data.writeInt(fontSize);
					_data.writeInt(align);
					_data.writeInt(isBold ? 1 : 0);
					_data.writeInt(isItalic ? 1 : 0);
					_data.writeInt(isUnderline ? 1 : 0);
					remote.transact(TRANSACTION_startFullTransaction, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int printBitmap(Bitmap image, int height, int align) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if (image != null) {
						_data.writeInt(1);
						image.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					};
					_data.writeInt(height);
					_data.writeInt(align);
					remote.transact(TRANSACTION_printBitmap, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int printBitmapRegion(Bitmap image, int width, int height, int align, int offsetY) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if (image != null) {
						_data.writeInt(1);
						image.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					};
					_data.writeInt(width);
					_data.writeInt(height);
					_data.writeInt(align);
					_data.writeInt(offsetY);
					remote.transact(TRANSACTION_printBitmapRegion, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int printText(String content, int lineHeight, boolean showContent) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(content);
					_data.writeInt(lineHeight);
					_data.writeInt(showContent ? 1 : 0);
					remote.transact(TRANSACTION_printText, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int printTextAt(String content, int type, int width, int lineHeight, int offset) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(content);
					_data.writeInt(type);
					_data.writeInt(width);
					_data.writeInt(lineHeight);
					_data.writeInt(offset);
					remote.transact(TRANSACTION_printTextAt, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int printLine(String content) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(content);
					remote.transact(TRANSACTION_printLine, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int printPair(String content, String arg1, int size, int arg3) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(content);
					_data.writeString(arg1);
					_data.writeInt(size);
					_data.writeInt(arg3);
					remote.transact(TRANSACTION_printPair, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int printTriple(String content, int arg1, int arg2, int arg3) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(content);
					_data.writeInt(arg1);
					_data.writeInt(arg2);
					_data.writeInt(arg3);
					remote.transact(TRANSACTION_printTriple, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int selectChannel(int level) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(level);
					remote.transact(TRANSACTION_selectChannel, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getLimit() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					remote.transact(TRANSACTION_getLimit, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int processKeyRequest(int arg0, ICallback callback) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(arg0);
					_data.writeStrongBinder(((callback != null) ? callback.asBinder() : null));
					remote.transact(TRANSACTION_processKeyRequest, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int verifySignature(byte[] printData) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(printData);
					remote.transact(TRANSACTION_verifySignature, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, printData);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int sendKeyed(int state, byte[] reason) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(state);
					_data.writeByteArray(reason);
					remote.transact(TRANSACTION_sendKeyed, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, reason);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int setThreshold(int tradeType, int step) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(tradeType);
					_data.writeInt(step);
					remote.transact(TRANSACTION_setThreshold, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int writeStatus(byte[] b) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(b);
					remote.transact(TRANSACTION_writeStatus, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					readBack(_reply, b);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}
	}
}
