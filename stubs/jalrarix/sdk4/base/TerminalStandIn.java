package jalrarix.sdk4.base;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import jalrarix.sdk4.keymanager.KeyManagerStandIn;

/**
 * STAND-IN for the terminal's base service (not the real device): the clock, the device
 * version, random bytes, the card readers, the PIN pad and encryption with the key manager's
 * named keys. A test or the example puts in what a person would do at the terminal: insert or
 * present a card, swipe one, type a PIN. Calls that no job reaches answer NOT_SUPPORTED.
 */
public class TerminalStandIn extends IBaseService.Stub {
    public static final int NOT_SUPPORTED = -99;
    private static final int ICC_READER = 1, CL_READER = 2, MSR_READER = 4;

    /** A card in a reader: its answer to reset and its answers to commands, both in hex. */
    public static final class Card {
        final byte[] atr;
        final Map<String, String> answers = new HashMap<>();

        public Card(String atrHex, String... commandsAndAnswers) {
            atr = hex(atrHex);
            for (int i = 0; i + 1 < commandsAndAnswers.length; i += 2) {
                answers.put(commandsAndAnswers[i].toUpperCase(Locale.ROOT), commandsAndAnswers[i + 1]);
            }
        }

        int answer(byte[] command, int length, byte[] out, int[] outLength) {
            byte[] cmd = new byte[length];
            System.arraycopy(command, 0, cmd, 0, length);
            String reply = answers.get(toHex(cmd));
            byte[] r = hex(reply != null ? reply : "6D00");
            System.arraycopy(r, 0, out, 0, r.length);
            outLength[0] = r.length;
            return 0;
        }
    }

    /** What the person at the PIN pad does. */
    public enum PinAction { ENTER, CANCEL, TIMEOUT }

    private final KeyManagerStandIn keys;
    /** Source of the random bytes and of the PIN pad's digit layout. */
    public Random random = new Random();
    /** The clock in milliseconds, or null for the system's. */
    public Long clock;
    public String deviceVersion = "";
    public Card insertedCard;
    public final List<Card> presentedCards = new ArrayList<>();
    private byte[][] swipedTracks;
    public String pin = "";
    public PinAction pinAction = PinAction.ENTER;
    /** Each reader and its last open (1) or close (2) operation. */
    public final Map<Integer, Integer> readers = new HashMap<>();

    public TerminalStandIn(KeyManagerStandIn keys) {
        this.keys = keys;
    }

    public synchronized void swipe(String track1, String track2, String track3) {
        swipedTracks = new byte[][]{track1.getBytes(), track2.getBytes(), track3.getBytes()};
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    static String toHex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02X", x));
        }
        return s.toString();
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public int printNotice(String callingPackage) {
        return 0;
    }

    /** The date and time as 14 digits, yyyyMMddHHmmss. */
    @Override
    public int getDateTime(byte[] datetime) {
        Date now = new Date(clock != null ? clock : System.currentTimeMillis());
        byte[] s = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(now).getBytes();
        System.arraycopy(s, 0, datetime, 0, s.length);
        return 0;
    }

    @Override
    public int getDevicesVersion(byte[] version, int[] length) {
        byte[] v = deviceVersion.getBytes();
        System.arraycopy(v, 0, version, 0, v.length);
        length[0] = v.length;
        return 0;
    }

    @Override
    public synchronized int genereateRandomNum(int length, byte[] randomBytes) {
        byte[] r = new byte[length];
        random.nextBytes(r);
        System.arraycopy(r, 0, randomBytes, 0, length);
        return 0;
    }

    @Override
    public synchronized int openCloseCardReader(int reader, int operation) {
        readers.put(reader, operation);
        return 0;
    }

    /** 1 while a card is in the contact reader, else 0. */
    @Override
    public synchronized int iccDetect() {
        return insertedCard != null ? 1 : 0;
    }

    /**
     * Detection: a swipe gives its tracks (0) or 1 for none; the contact reader gives the ATR
     * (5) or 0 with no card; the contactless reader 7 for one card, 39 for more, 0 for none.
     */
    @Override
    public synchronized int cardReaderDetact(int cardType, int reader, int mode, byte[] out, int[] length, String packageName) {
        switch (reader) {
            case MSR_READER:
                if (swipedTracks == null) {
                    return 1;
                }
                int pos = 3;
                for (int i = 0; i < 3; i++) {
                    out[i] = (byte) swipedTracks[i].length;
                    System.arraycopy(swipedTracks[i], 0, out, pos, swipedTracks[i].length);
                    pos += swipedTracks[i].length;
                }
                length[0] = pos;
                swipedTracks = null;
                return 0;
            case ICC_READER:
                if (insertedCard == null) {
                    return 0;
                }
                out[0] = (byte) insertedCard.atr.length;
                System.arraycopy(insertedCard.atr, 0, out, 1, insertedCard.atr.length);
                length[0] = insertedCard.atr.length + 1;
                return 5;
            case CL_READER:
                return presentedCards.isEmpty() ? 0 : presentedCards.size() == 1 ? 7 : 39;
            default:
                return NOT_SUPPORTED;
        }
    }

    /** The activation data of the one contactless card present. */
    @Override
    public synchronized int readContactlessInfo(byte[] out, int[] length) {
        if (presentedCards.size() != 1) {
            return 1;
        }
        byte[] atr = presentedCards.get(0).atr;
        System.arraycopy(atr, 0, out, 0, atr.length);
        length[0] = atr.length;
        return 0;
    }

    /** Slot 0x100 is the contact card, 0x200 the contactless one. */
    @Override
    public synchronized int sendAPDU(int slot, byte[] command, int length, byte[] out, int[] outLength) {
        Card card = slot == 0x200 ? (presentedCards.size() == 1 ? presentedCards.get(0) : null) : insertedCard;
        return card == null ? 1 : card.answer(command, length, out, outLength);
    }

    @Override
    public int dataEnDecryptEx(int algorithmFlag, int operation, String keyName, int mode, int ivLength, byte[] iv,
                             int length, byte[] data, int padding, byte[] out, int[] outLength) {
        return encrypt(keys.key(keyName, operation == 0 ? 9 : 25), operation, mode, iv, length, data, out, outLength);
    }

    @Override
    public int dataEnDecryptForIPEK(int algorithmFlag, int operation, String keyName, int mode, int ivLength, byte[] iv,
                                  int length, byte[] data, int padding, byte[] out, int[] outLength) {
        return encrypt(keys.key(keyName, 4), operation, mode, iv, length, data, out, outLength);
    }

    /** Mode 1 is ECB, 2 CBC; operation 0 encrypts, 1 decrypts. */
    private int encrypt(KeyManagerStandIn.Key key, int operation, int mode, byte[] iv, int length, byte[] data,
                        byte[] out, int[] outLength) {
        if (key == null) {
            return KeyManagerStandIn.NO_KEY;
        }
        try {
            byte[] in = new byte[length];
            System.arraycopy(data, 0, in, 0, length);
            byte[] r = KeyManagerStandIn.crypt(key, operation == 0, mode == 2, iv, in);
            System.arraycopy(r, 0, out, 0, r.length);
            outLength[0] = r.length;
            return 0;
        } catch (Exception e) {
            return NOT_SUPPORTED;
        }
    }

    @Override
    public int startPinInput(int timeout, String keyName, int bypass, int minLength, int maxLength, int format,
                                  byte[] formatData, int panLength, byte[] pan, ICallbackListener callback) throws RemoteException {
        return pinEntry(keys.key(keyName, 8), format, new String(pan, 0, panLength), callback);
    }

    @Override
    public int startPinInputForIPEK(int timeout, String keyName, int bypass, int minLength, int maxLength, int format,
                               byte[] formatData, int panLength, byte[] pan, ICallbackListener callback) throws RemoteException {
        return pinEntry(keys.key(keyName, 4), format, new String(pan, 0, panLength), callback);
    }

    /**
     * Runs the PIN pad through the callback: prepare (the app answers with its keypad's button
     * positions for a random digit layout), one update a digit, then quit with the PIN block
     * under the key, or with cancel or timeout.
     */
    private int pinEntry(KeyManagerStandIn.Key key, int format, String pan, ICallbackListener callback) throws RemoteException {
        byte[] resp = new byte[256];
        int[] respLen = new int[1];
        byte[] prepare = new byte[14];
        prepare[0] = 1;
        List<Integer> layout = new ArrayList<>();
        for (int d = 0; d < 10; d++) {
            layout.add(d);
        }
        java.util.Collections.shuffle(layout, random);
        for (int i = 0; i < 10; i++) {
            prepare[4 + i] = (byte) ('0' + layout.get(i));
        }
        callback.exchange(0xB02, prepare, resp, respLen);
        if (respLen[0] < 105 || key == null) {
            return quit(callback, (byte) 0xF6, null, -10);
        }
        if (pinAction == PinAction.TIMEOUT) {
            return quit(callback, (byte) 0xFB, null, 5);
        }
        if (pinAction == PinAction.CANCEL) {
            return quit(callback, (byte) 0xFC, null, -4);
        }
        for (int i = 1; i <= pin.length(); i++) {
            callback.exchange(0xB02, new byte[]{2, (byte) i}, resp, respLen);
        }
        try {
            return quit(callback, (byte) 0, pinBlock(key, format, pan), 0);
        } catch (Exception e) {
            return quit(callback, (byte) 0xF6, null, -10);
        }
    }

    private static int quit(ICallbackListener callback, byte status, byte[] block, int result) throws RemoteException {
        byte[] msg = new byte[4 + (block != null ? block.length : 0)];
        msg[0] = 3;
        msg[1] = status;
        if (block != null) {
            msg[2] = 2;
            msg[3] = (byte) block.length;
            System.arraycopy(block, 0, msg, 4, block.length);
        }
        callback.exchange(0xB02, msg, new byte[8], new int[1]);
        return result;
    }

    /**
     * ISO 9564 PIN blocks: formats 0, 1 and 3 under a DES or triple DES key, format 4 under AES.
     */
    private byte[] pinBlock(KeyManagerStandIn.Key key, int format, String pan) throws Exception {
        if (format == 4) {
            StringBuilder field = new StringBuilder("4" + Integer.toHexString(pin.length()) + pin);
            while (field.length() < 16) field.append('A');
            while (field.length() < 32) field.append(Integer.toHexString(random.nextInt(16)));
            String digits = pan.length() < 12 ? String.format("%12s", pan).replace(' ', '0') : pan;
            StringBuilder panField = new StringBuilder(Integer.toString(digits.length() - 12) + digits);
            while (panField.length() < 32) panField.append('0');
            byte[] first = KeyManagerStandIn.crypt(key, true, false, null, hex(field.toString()));
            return KeyManagerStandIn.crypt(key, true, false, null, xor(first, hex(panField.toString())));
        }
        StringBuilder field = new StringBuilder(format + Integer.toHexString(pin.length()) + pin);
        while (field.length() < 16) {
            field.append(format == 0 ? "F" : Integer.toHexString(format == 3 ? 10 + random.nextInt(6) : random.nextInt(16)));
        }
        byte[] block = hex(field.toString());
        if (format != 1) {
            String digits = String.format("%12s", pan.substring(Math.max(0, pan.length() - 13), Math.max(0, pan.length() - 1)));
            block = xor(block, hex("0000" + digits.replace(' ', '0')));
        }
        return KeyManagerStandIn.crypt(key, true, false, null, block);
    }

    private static byte[] xor(byte[] a, byte[] b) {
        byte[] r = new byte[a.length];
        for (int i = 0; i < a.length; i++) {
            r[i] = (byte) (a[i] ^ b[i]);
        }
        return r;
    }

    // Calls that no job reaches.
    public int setDateTime(byte[] datetime) { return NOT_SUPPORTED; }
    public int readSN(byte[] sn, int[] length) { return NOT_SUPPORTED; }
    public int SerailDebugPort(int onoff, int keep) { return NOT_SUPPORTED; }
    public int EmvLib_GetPrintStatus(byte[] data, int[] length) { return NOT_SUPPORTED; }
    public int getBatteryLevel(byte[] batteryLevel) { return NOT_SUPPORTED; }
    public int getTamper(byte[] result, int[] length) { return NOT_SUPPORTED; }
    public int enableTamper(byte[] result, int[] length) { return NOT_SUPPORTED; }
    public int getGMStatus(byte[] gm, int[] length) { return NOT_SUPPORTED; }
    public int writeCallBackData(byte[] callBackData, int length) { return NOT_SUPPORTED; }
    public int writeCallBackDataWithCommandID(int commandID, byte[] callBackData, int length) { return NOT_SUPPORTED; }
    public int buzzer() { return NOT_SUPPORTED; }
    public int buzzerEx(int beeptime) { return NOT_SUPPORTED; }
    public int led(int led1, int led2, int led3, int led4, int open) { return NOT_SUPPORTED; }
    public int pinPadRotation() { return NOT_SUPPORTED; }
    public int writeSN(byte[] sn, int len) { return NOT_SUPPORTED; }
    public int dataEnDecrypt(byte[] pbindata, int pwInLen, byte[] pbOut, int[] pwOutLen) { return NOT_SUPPORTED; }
    public int getMac(byte[] pbindata, int indatalen, byte[] pbOutdata, int[] pbOutdataLen) { return NOT_SUPPORTED; }
    public int dataEnDecryptExIndex(int makIndex, int algorithmFlag, int operationmode, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) { return NOT_SUPPORTED; }
    public int getMacExIndex(int makIndex, int algorithmFlag, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) { return NOT_SUPPORTED; }
    public int getMacEx(String pkgname, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) { return NOT_SUPPORTED; }
    public int getMacWithAlgorithm(String pkgname, int algorithm, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) { return NOT_SUPPORTED; }
    public int dataEnDecryptDevice(byte arg0, int arg1, int arg2, int arg3, int arg4, byte[] vectordata, int val, byte[] data, int arg8, byte[] output, int[] length) { return NOT_SUPPORTED; }
    public int getMacForIPEK(String pkgname, int algorithm, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) { return NOT_SUPPORTED; }
    public int ledFlash(int led1, int led2, int led3, int led4, int openTime, int closeTime, int duration) { return NOT_SUPPORTED; }
    public int GetSPLog(int logType, int offset, int[] logLength, byte[] logData) { return NOT_SUPPORTED; }
    public int SetKernel(int aReserveParam, int setKernel, int bReserveParam) { return NOT_SUPPORTED; }
    public int clearTamperStatus() { return NOT_SUPPORTED; }
    public int SDK_SendData(byte[] sendData, int len) { return NOT_SUPPORTED; }
    public int SDK_ReadData(byte[] readData, int[] len) { return NOT_SUPPORTED; }
    public String getSystemSn() { return null; }
    public int Get_KeySign(int keyType, int keyIndex, int snLen, byte[] sn, int timeLen, byte[] time, byte[] outData) { return NOT_SUPPORTED; }
    public int getSpID(byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public String getSDKVersion() { return null; }
    public int piccDetect() { return NOT_SUPPORTED; }
    public int readCard(byte cardType, int cardMode, int timeOut, byte[] data, int[] retlen2, String packageName) { return NOT_SUPPORTED; }
    public int readCardIndex(byte cardType, int cardMode, int timeOut, byte[] data, int[] retlen2, int pikIndex, int makIndex, int tdkIndex) { return NOT_SUPPORTED; }
    public int getCardSNFunction(byte[] outdata, int[] len) { return NOT_SUPPORTED; }
    public int breakOffCommand() { return NOT_SUPPORTED; }
    public int icsLotPower(int slottype, int operationtype, int time, byte[] arg3, int[] arg4) { return NOT_SUPPORTED; }
    public int m1CardKeyAuth(int keytype, int blocknum, int keylen, byte[] key, int arg4, byte[] sn, byte[] result, int[] resultLen) { return NOT_SUPPORTED; }
    public int m1CardReadBlockData(int blocknum, byte[] outdata, int[] datalen) { return NOT_SUPPORTED; }
    public int m1CardWriteBlockData(int blocknum, int indatalen, byte[] indata, byte[] result, int[] resultlen) { return NOT_SUPPORTED; }
    public int m1CardValueOperation(int opertype, int operblocknum, int operamount, int operwritblocknum, byte[] result, int[] resultlen) { return NOT_SUPPORTED; }
    public int ReadLogicCardData(int addr, int len, byte[] outdata, int[] datalen) { return NOT_SUPPORTED; }
    public int WriteLogicCardData(byte[] pwd, int addr, int indatalen, byte[] indata, byte[] result, int[] resultlen) { return NOT_SUPPORTED; }
    public int NFCTagReadBlock(int tagid, byte[] outdata, int[] len) { return NOT_SUPPORTED; }
    public int NFCTagWriteBlock(int tagid, byte[] outdata) { return NOT_SUPPORTED; }
    public int L1_Contactless_wupa() { return NOT_SUPPORTED; }
    public int Felica_Open(int cardSlotNums, int sysEncode, int respType, int[] outCardNums, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int Felica_Transmit(byte[] inData, int inDataLen, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int CardActivation(int arg0, int arg1, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int VerifyLogicCardPwd(byte[] pwd, byte[] result, int[] resultlen) { return NOT_SUPPORTED; }
    public int DesFire_Auth(int keyNo, int keyType, int keyLen, byte[] keyData) { return NOT_SUPPORTED; }
    public int DesFire_SelApp(int aidLen, byte[] aidData, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int DesFire_DelFile(int fileType, byte[] aid_fidData, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int DesFire_GetCardInfo(int mode, int id, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int DesFire_ReadFile(int fileType, int fileId, int offset, int readLen, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int DesFire_WriteFile(int fileType, int fileId, int offset, int writeLen, byte[] writeData, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int DesFire_CreatApp(int fileType, int keySet, int keyNo, byte[] aid_fidData, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int DesFire_CreatFile(int fileType, int fileId, int mode, byte[] accessData, byte[] fileSize, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int DesFire_CreatValueFile(int fileType, int fileId, int mode, byte[] accessData, byte[] limit, byte[] max, byte[] value, int limitCredit, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int DesFire_CreatLine_CycleFile(int fileType, int fileId, int mode, byte[] accessData, byte[] recordSize, byte[] numRecords, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int DesFire_Comfirm_Cancel(int fileType, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int DesFire_ValueFileOpr(int fileType, int fileId, byte[] operateValue, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int DesFire_ISO7816(byte[] apdu, byte[] outData, int[] outDataLen) { return NOT_SUPPORTED; }
    public int getPrinterStatus(int[] state) { return NOT_SUPPORTED; }
    public int clearPrintDataCache() { return NOT_SUPPORTED; }
    public int printInit() { return NOT_SUPPORTED; }
    public int printPaper(int nUnit) { return NOT_SUPPORTED; }
    public int printFinish() { return NOT_SUPPORTED; }
    public int printString(String content, int fontSize, int align, boolean isBold, boolean isItalic) { return NOT_SUPPORTED; }
    public int printStringBase(String text, int wordsSpacing, float wordsWidth, float lineHeight, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) { return NOT_SUPPORTED; }
    public int printStringExt(String text, int wordsSpacing, float wordsWidth, float lineHeight, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) { return NOT_SUPPORTED; }
    public int print2StringInLine(String strLeft, String strRight, float lineHeight, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) { return NOT_SUPPORTED; }
    public int printStringWithScaleX(String text, int wordsSpacing, float wordsWidth, float lineHeight, float scaleX, int font, int fontSize, int align, boolean isBold, boolean isItalic, boolean isUnderline) { return NOT_SUPPORTED; }
    public int printImage(Bitmap image, int height, int align) { return NOT_SUPPORTED; }
    public int printImageBase(Bitmap image, int width, int height, int align, int offsetY) { return NOT_SUPPORTED; }
    public int printBarCode(String content, int lineHeight, boolean showContent) { return NOT_SUPPORTED; }
    public int printBarCodeBase(String content, int type, int width, int lineHeight, int offset) { return NOT_SUPPORTED; }
    public int printQRCode(String content) { return NOT_SUPPORTED; }
    public int printQRCodeExt(String content, String arg1, int size, int arg3) { return NOT_SUPPORTED; }
    public int printPDF417(String content, int arg1, int arg2, int arg3) { return NOT_SUPPORTED; }
    public int setGrayLevel(int level) { return NOT_SUPPORTED; }
    public int SDK_Printer_Test() { return NOT_SUPPORTED; }
    public int blueToothPrint(int arg0, ICallback callback) { return NOT_SUPPORTED; }
    public int escposBlueToothPrint(byte[] printData) { return NOT_SUPPORTED; }
    public int Get_ClearPrinterMileage(int state, byte[] reason) { return NOT_SUPPORTED; }
    public int printPaper_trade(int tradeType, int step) { return NOT_SUPPORTED; }
    public int setPrintFontType(byte[] b) { return NOT_SUPPORTED; }
}
