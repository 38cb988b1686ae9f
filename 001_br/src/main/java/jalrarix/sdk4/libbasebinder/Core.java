/*
 * Wraps a bound IBaseService so app code can call it through plain methods. The constructor gets a
 * binder through the base class, turns it into the service interface and reports the caller's
 * package once. After that, most public methods pass their arguments straight to the service,
 * return whatever it returns and let RemoteException reach the caller. Local work happens in three
 * places. getButtonPosition and generatePINPrepareData turn on-screen key bounds into 8-byte
 * little-endian rectangles, remapped for display rotation, and pack them into one buffer.
 * getDeviceEncryptData folds a string into 16 bytes by XOR and passes its hex halves twice through
 * dataEnDecryptDevice.
 */
package jalrarix.sdk4.libbasebinder;

import android.app.Activity;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Button;

import br.com.alvonia.gedi.adapter.HexUtil;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import jalrarix.sdk4.base.IBaseService;
import jalrarix.sdk4.base.ICallbackListener;

public class Core extends BaseBinder
{
    static final String TAG3 = "Core";
    /**
     * Filled in by the constructor from getNameForUid, which can yield null when the uid has no
     * package name.
     */
    private String callingPackage = "";//获取调用包名
    /**
     * Assigned only in the constructor; every forwarding method dereferences it.
     */
    private IBaseService service;
    private Context context2;

    public Core(Context context)
    {
        this.context2 = context;
        // Runs before getBinder is read on the next line. asInterface then returns either the
        // local object or a proxy whose calls can throw RemoteException.
        this.getInstance(context);
        this.service = IBaseService.Stub.asInterface(this.getBinder());
        // Outside an incoming binder call, Binder.getCallingUid returns this process's own uid, so
        // this normally names the package of the app that builds Core.
        this.callingPackage = context.getPackageManager().getNameForUid(
                Binder.getCallingUid());
        // A failed notice is only printed, so the constructor still finishes and the object stays
        // usable.
        try {
            this.service.printNotice(this.callingPackage);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }




    /**
     * Both date-time calls hand the caller's buffer to the service unchanged; any filling or
     * reading of its bytes is done on the service side.
     */
    public int getDateTime(byte[] datetime) throws RemoteException
    {
        return this.service.getDateTime(datetime);
    }

    public int setDateTime(byte[] datetime) throws RemoteException
    {
        return this.service.setDateTime(datetime);
    }

    /**
     * readSN passes both arrays through as given and returns the service's int result untouched.
     */
    public int readSN(byte[] SN, int[] length) throws RemoteException
    {
        return this.service.readSN(SN, length);
    }

    public int SerailDebugPort(int onoff, int keep) throws RemoteException
    {
        return this.service.SerailDebugPort(onoff, keep);
    }

    public int EmvLib_GetPrintStatus(byte[] data, int[] length) throws RemoteException
    {
        return this.service.EmvLib_GetPrintStatus(data, length);
    }

    @SuppressWarnings("deprecation")
    public String readDeviceSN() throws RemoteException
    {
        // Built locally without calling the service: the device serial gets eight fixed characters
        // in front. For example, serial "ABC" gives "00001004ABC".
        String serail ="04"+Build.SERIAL;
        return "000010"+serail;
    }

    public int getBatteryLevel(byte[] BatteryLevel) throws RemoteException
    {
        return this.service.getBatteryLevel(BatteryLevel);
    }

    public int getTamper(byte[] result, int[] length) throws RemoteException
    {
        return this.service.getTamper(result, length);
    }

    public int enableTamper(byte[] result, int[] length) throws RemoteException
    {
        return this.service.enableTamper(result, length);
    }

    public int getDevicesVersion(byte[] DevicesVersion, int[] length) throws RemoteException
    {
        return this.service.getDevicesVersion(DevicesVersion, length);
    }

    public int getGMStatus(byte[] GM, int[] length) throws RemoteException
    {
        return this.service.getGMStatus(GM, length);
    }

    /**
     * The two callback-data writers differ only in the leading command id; the buffer and length
     * go through unchanged.
     */
    public int writeCallBackData(byte[] CallBackData, int length) throws RemoteException
    {
        return this.service.writeCallBackData(CallBackData, length);
    }

    public int writeCallBackDataWithCommandID(int CommandID, byte[] CallBackData, int length) throws RemoteException
    {
        return this.service.writeCallBackDataWithCommandID(CommandID, CallBackData, length);
    }

    public int buzzer() throws RemoteException
    {
        return this.service.buzzer();
    }

    public int buzzerEx(int beeptime) throws RemoteException
    {
        return this.service.buzzerEx(beeptime);
    }

    /**
     * The four LED selectors and the open flag are forwarded in the same order; this wrapper does
     * not check them.
     */
    public int led(int Led1, int Led2, int Led3, int Led4, int open) throws RemoteException
    {
        return this.service.led(Led1, Led2, Led3, Led4, open);
    }


    public int startPinInput(int timeouttime,
                             String packageName,
                             int supportbypass,
                             int pinlenmin,
                             int pinlenmax,
                             int pinblockformat,
                             byte[] formatdata,
                             int panlen,
                             byte[] pandata,
                             ICallbackListener emvcallback) throws RemoteException
    {
        // All ten arguments reach the service in their declared order. The listener is passed as
        // is, and this class keeps no reference to it.
        return this.service.startPinInput(
        //超时时间
                timeouttime,
                packageName,
                supportbypass,
        //最小密码位数
                pinlenmin,
        //最大密码位数
                pinlenmax,
                pinblockformat,
               formatdata,
                panlen, pandata,
                emvcallback);
    }

    public int pinPadRotation() throws RemoteException
    {
        return this.service.pinPadRotation();
    }



    /**
     * Writes the low byte first (little-endian) by shifting right 8 bits per step. For example,
     * 300 (0x012C) gives {0x2C, 0x01}, and -2 gives {0xFE, 0xFF} because the shift keeps the sign.
     */
    public static byte[] shortToByte(short s)
    {
        byte[] b = new byte[2];
        for (int i = 0; i < 2; i++)
        {
            b[i] = (byte)s;
            s = (short)(s >> 8);
        }
        return b;
    }

    /**
     * 按屏幕方向计算按键左上角与右下角坐标，写入outdata（每个坐标2字节，小端）
     */
    public static int getButtonPosition(Button btnnum, byte[] outdata, int rotation)
    {
        // Screen size is needed only to mirror coordinates for rotations 1, 2 and 3. It is read
        // from the display the button is on; a dimension that reads 0 (the button is not on a
        // display) falls back to the natural frame, 768 wide and 1366 high.
        DisplayMetrics dm = new DisplayMetrics();
        if (btnnum.getDisplay() != null) {
            btnnum.getDisplay().getRealMetrics(dm);
        }
        int width;
        int height;
        // For rotations 1 and 3 the pixel width and height swap, so width and height here describe
        // the natural frame.
        if((rotation==1)||(rotation==3)){
            height = dm.widthPixels;
            if(height==0){
                height = 1366;
            }

            width = dm.heightPixels;
            if(width==0){
                width = 768;
            }
        }
        else{
            width = dm.widthPixels;
            height = dm.heightPixels;
            if(width==0){
                width=768;
            }
            if(height==0){
                height=1366;
            }
        }


        // Top-left corner of the button in current screen coordinates, which already reflect the
        // display's rotation.
        int[] locat = new int[2];
        btnnum.getLocationOnScreen(locat); // 控件在屏幕上的坐标
        // No rotation: left, top, right and bottom are written as-is. For a 50x60 button at
        // (100,200), the values are 100, 200, 150, 260 in bytes 0-1, 2-3, 4-5 and 6-7.
        if (rotation == 0) {
            System.arraycopy(shortToByte((short) (locat[0])), 0, outdata, 0, 2);
            System.arraycopy(shortToByte((short) (locat[1])), 0,
                    outdata, 2, 2);
            // locat is reused in place once the first corner has been written.
            locat[0] += btnnum.getWidth();
            locat[1] += btnnum.getHeight();
            System.arraycopy(shortToByte((short) (locat[0])), 0, outdata, 4, 2);
            System.arraycopy(shortToByte((short) (locat[1])), 0, outdata, 6, 2);

        } else if (rotation == 2) {
            // Both axes are mirrored. The start corner comes from the mirrored bottom-right
            // corner, so it stays the smaller one. With 768x1366 and the same button, the start is
            // (618,1106) and the end is (668,1166).
            int[] rotatelocation = new int[2];
            rotatelocation[0] = locat[0] + btnnum.getWidth();
            rotatelocation[1] = locat[1] + btnnum.getHeight();
            rotatelocation[0] = width - rotatelocation[0];
            rotatelocation[1] = height - rotatelocation[1];
            System.arraycopy(shortToByte((short) (rotatelocation[0])), 0, outdata, 0, 2);
            System.arraycopy(shortToByte((short) (rotatelocation[1])), 0, outdata, 2, 2);
            locat[0] = width  - locat[0];
            locat[1] = height - locat[1];
            System.arraycopy(shortToByte((short) (locat[0])), 0, outdata, 4, 2);
            System.arraycopy(shortToByte((short) (locat[1])), 0, outdata, 6, 2);

        } else if (rotation == 3) {
            // Screen y becomes x, and x is measured back from height. With height 1366 and the
            // 50x60 button at (100,200), the start is (200,1216) and the end is (260,1266).
            int[] locba = new int[2];
            int[] locend = new int[2];
            locba[0] = locat[1];
            locba[1] = height - (locat[0] + btnnum.getWidth());

            locend[0] = locat[1] + btnnum.getHeight();
            locend[1] = height - locat[0];

            System.arraycopy(shortToByte((short) (locba[0])), 0, outdata, 0, 2);
            System.arraycopy(shortToByte((short) (locba[1])), 0, outdata, 2, 2);
            System.arraycopy(shortToByte((short) (locend[0])), 0, outdata, 4, 2);
            System.arraycopy(shortToByte((short) (locend[1])), 0, outdata, 6, 2);

        } else if (rotation == 1) {
            // x is measured back from width using the bottom edge, and screen x becomes y. With
            // width 768 and the 50x60 button at (100,200), the start is (508,100) and the end is
            // (568,150).
            int[] locba = new int[2];
            int[] locend = new int[2];
            locba[0] = width - (locat[1] + btnnum.getHeight());
            locba[1] = locat[0];

            locend[0] = width - locat[1];
            locend[1] = locat[0] + btnnum.getWidth();
            System.arraycopy(shortToByte((short) (locba[0])), 0, outdata, 0, 2);
            System.arraycopy(shortToByte((short) (locba[1])), 0, outdata, 2, 2);
            System.arraycopy(shortToByte((short) (locend[0])), 0, outdata, 4, 2);
            System.arraycopy(shortToByte((short) (locend[1])), 0, outdata, 6, 2);

        }
        // Any rotation other than 0 to 3 writes nothing to outdata and still returns 0; the method
        // never returns anything else.
        return 0;
    }

    /**
     * writeSN through getMac pass their buffers and lengths through in order, with no checks here.
     */
    public int writeSN(byte[] sn, int len) throws RemoteException {
        return this.service.writeSN(sn, len);
    }

    /* 直接输入数据加解密 */
    public int dataEnDecrypt(byte[] pbindata, int pwInLen, byte[] pbOut, int[] pwOutLen) throws RemoteException {
        return this.service.dataEnDecrypt(pbindata, pwInLen, pbOut, pwOutLen);
    }

    public int getMac(byte[] pbindata, int indatalen, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
        return this.service.getMac(pbindata, indatalen, pbOutdata, pbOutdataLen);
    }

    /**
     * 直接输入数据加解密
     */
    public int dataEnDecryptEx(int algorithmFlag, int operationmode, String pkgname, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException {
        // Same order as the service call. pbOut and pwOutLen are the caller's arrays, handed over
        // unchanged.
        return this.service.dataEnDecryptEx(algorithmFlag, operationmode, pkgname, encryptmode, vectorlen, vectordata, datalen, datain, pddmode, pbOut, pwOutLen);
    }

    /**
     * 直接输入数据加解密,可选密钥组
     */
    public int dataEnDecryptExIndex(int makIndex, int algorithmFlag, int operationmode, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException {
        // Same parameters as dataEnDecryptEx, except that an index comes first and replaces the
        // package name.
        return this.service.dataEnDecryptExIndex(makIndex,algorithmFlag,operationmode,encryptmode,vectorlen,vectordata,datalen,datain,pddmode,pbOut,pwOutLen);
    }


    /**
     * 直接输入数据计算mac,可选密钥组
     */
    public int getMacExIndex(int makIndex, int algorithmFlag, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
        // Same layout as getMacEx, except that an index and an algorithm flag replace the package
        // name.
        return this.service.getMacExIndex(makIndex, algorithmFlag, vectorlen, vectordata, datalen, data, macmode, pbOutdata, pbOutdataLen);
    }

    /**
     * 输入数据计算mac
     */
    public int getMacEx(String pkgname, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
        return this.service.getMacEx(pkgname, vectorlen, vectordata, datalen, data, macmode, pbOutdata, pbOutdataLen);
    }

    /**
     * 输入数据计算mac,可选算法
     */
    public int getMacWithAlgorithm(String pkgname, int algorithm, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
        // Same as getMacEx with an algorithm value inserted right after the package name.
        return this.service.getMacWithAlgorithm(pkgname, algorithm, vectorlen, vectordata, datalen, data, macmode, pbOutdata, pbOutdataLen);
    }

    /**
     * 生成PIN Block 使用的数据接口
     *
     * backdata长度至少105：第0字节为模式，之后每个按键占8字节坐标
     */
    public int generatePINPrepareData(byte[] backdata, Button btnb1,
                                      Button btnb2, Button btnb3, Button btnb4,
                                      Button btnb5, Button btnb6, Button btnb7,
                                      Button btnb8, Button btnb9, Button btnb0,
                                      Button btncancel /* cancel */,
                                      Button btnconfirm /* complete */,
                                      Button btnclean /* DEL */,
                                      Button btnback,
                                      int rotation) {
        // Byte 0 holds the mode, then 13 required keys take 8 bytes each at offsets 1 to 104,
        // which is why 105 is the minimum length; a back key needs 8 more.
        if ((backdata == null) || (backdata.length < ((btnback != null) ? 113 : 105))) {
            // Returns before anything is written, so a too-short buffer is left untouched.
            return -1;
        }

        //无数字按键
        if ((btnb0 == null) || (btnb1 == null) || (btnb2 == null) || (btnb3 == null) || (btnb4 == null)
                || (btnb5 == null) || (btnb6 == null) || (btnb7 == null) || (btnb8 == null) || (btnb9 == null)
                || (btncancel == null) || (btnconfirm == null) || (btnclean == null)) {
            // All thirteen keys other than back are required; if any is null, the method returns
            // -1 with backdata still untouched.
            return -1;
        }
        // One scratch buffer serves every key. Each key's 8 bytes are copied out right after they
        // are computed, so reusing it does not mix keys.
        byte[] outdata = new byte[8];

        backdata[0]=0;//触摸屏模式

        // Key slots follow the order 1 to 9, then 0, cancel, confirm and clean, at offset 1 + 8 ×
        // (slot - 1). For example, key 5 is the fifth slot and lands at 33, and clean is the
        // thirteenth and lands at 97.
        getButtonPosition(btnb1, outdata, rotation);
        System.arraycopy(outdata, 0, backdata, 1,  8);//2
        getButtonPosition(btnb2, outdata, rotation);
        System.arraycopy(outdata, 0, backdata, 9,  8);//3
        getButtonPosition(btnb3, outdata, rotation);
        System.arraycopy(outdata, 0, backdata,17, 8);//4
        getButtonPosition(btnb4, outdata, rotation);
        System.arraycopy(outdata, 0, backdata,25, 8);//5
        getButtonPosition(btnb5, outdata, rotation);
        System.arraycopy(outdata, 0, backdata,33,8);//6
        getButtonPosition(btnb6, outdata, rotation);
        System.arraycopy(outdata, 0, backdata,41,8);//7
        getButtonPosition(btnb7, outdata, rotation);
        System.arraycopy(outdata, 0, backdata,49,8);//8
        getButtonPosition(btnb8, outdata, rotation);
        System.arraycopy(outdata, 0, backdata,57,8);//9
        getButtonPosition(btnb9, outdata, rotation);
        System.arraycopy(outdata, 0, backdata,65,8);//10
        getButtonPosition(btnb0, outdata, rotation);
        System.arraycopy(outdata, 0, backdata,73,8);//11
        getButtonPosition(btncancel, outdata, rotation);
        System.arraycopy(outdata, 0, backdata,81,8);//12
        getButtonPosition(btnconfirm, outdata, rotation);
        System.arraycopy(outdata, 0, backdata,89,8);//13
        getButtonPosition(btnclean, outdata, rotation);
        System.arraycopy(outdata, 0, backdata, 97,8);//14



        // The back key is optional. Only this branch relies on the 113-byte length check; without
        // it, bytes from 105 on are not written.
        if(btnback!=null)
        {
            Log.e("Core","btnback not null");
            getButtonPosition(btnback, outdata, rotation);
            Log.e("Core","btnpos lenth is 8");
            System.arraycopy(outdata, 0, backdata, 105,8);//15
        }
        else
        {
            Log.e("Core","btnback is null");
        }

        // Success is reported as 0. Failures are reported as -1, and only before any byte is
        // written.
        return 0;
    }

    public int generatePINPrepareData(byte[] backdata, Button btnb1,
                                      Button btnb2, Button btnb3, Button btnb4,
                                      Button btnb5, Button btnb6, Button btnb7,
                                      Button btnb8, Button btnb9, Button btnb0,
                                      Button btncancel /* cancel */,
                                      Button btnconfirm /* complete */,
                                      Button btnclean /* DEL */,
                                      Button btnback,
                                      Activity mActivity){
        // Without an activity, no rotation can be read, so the method returns -1 and leaves the
        // buffer untouched.
        if (mActivity == null) {
            return -1;
        } else {
            // The display rotation is one of 0 to 3, matching the four branches in
            // getButtonPosition.
            int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
            Log.e("sdk4base", "current rotation is " + rotation);
            return this.generatePINPrepareData(backdata, btnb1, btnb2, btnb3, btnb4, btnb5, btnb6, btnb7, btnb8, btnb9, btnb0, btncancel, btnconfirm, btnclean, btnback, rotation);
        }
    }

    public int generatePINPrepareData(byte[] backdata, Button btnb1,
                                      Button btnb2, Button btnb3, Button btnb4,
                                      Button btnb5, Button btnb6, Button btnb7,
                                      Button btnb8, Button btnb9, Button btnb0,
                                      Button btncancel /* cancel */,
                                      Button btnconfirm /* complete */,
                                      Button btnclean /* DEL */,
                                      Activity mActivity){
        if (mActivity == null) {
            return -1;
        } else {
            int rotation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
            Log.e("sdk4base", "current rotation is " + rotation);
            // Passing null for the back key keeps the minimum buffer length at 105.
            return this.generatePINPrepareData(backdata, btnb1, btnb2, btnb3, btnb4, btnb5, btnb6, btnb7, btnb8, btnb9, btnb0, btncancel, btnconfirm, btnclean, null, rotation);
        }
    }

    public int GeneratePINPrepareData(HexUtil hexUtil ) {
        if (hexUtil == null) {
            return -1;
        }else{
            return -1;
        }
    }

    //调用IBaseService 服务。
    public int genereateRandomNum(int length, byte[] randombytes) throws RemoteException
    {
        // length and the output array go to the service unchanged, and its result is returned as
        // is.
        return this.service.genereateRandomNum(length, randombytes);
    }

    //获取对称算法的加密数据
    public String getDeviceEncryptData(String deviceSerialNumber, String randomSeed) throws UnsupportedEncodingException, RemoteException {
        // Java string concatenation turns a null argument into the text "null", so null input
        // still produces a string.
        String input = deviceSerialNumber + randomSeed;
        Log.d("send--", "getDeviceEncryptData.deviceSerialNumber==" + deviceSerialNumber + ":randomSeed==" + randomSeed);
        // US-ASCII is a charset every Java platform must support. Characters it cannot encode
        // become replacement bytes instead of throwing.
        byte[] input_bytes = input.getBytes("US-ASCII");
        int len = input_bytes.length;
        int mod_len = len % 16; // 数据校验是否符合16倍数
        // Because mod_len is 0 to 15, fill is 1 to 16, so the padding below always runs. For
        // example, 20 bytes pad to 32 and form two blocks. An input that is already a multiple of
        // 16 gains a whole zero block, which does not change the XOR result.
        int fill = 16 - mod_len;
        if (fill != 0) {
            byte[] FillBytes = new byte[len + fill];
            Arrays.fill(FillBytes, (byte) 0);  //填充0
            System.arraycopy(input_bytes, 0, FillBytes, 0, input_bytes.length);
            input_bytes = FillBytes;
        }
        // At least one 16-byte group always exists after padding.
        int groupCount = input_bytes.length / 16;
        Log.d("send--", "getDeviceEncryptData.groupCount==" + groupCount);
        byte[][] bytes_qr = new byte[groupCount][16];
        for (int i = 0; i < groupCount; i++) {
            System.arraycopy(input_bytes, i << 4, bytes_qr[i], 0, 16); // 按步从input_bytes中复制到bytes_qr中
        }
        // Every later group is XORed into group 0, so bytes_qr[0] ends up holding the XOR of all
        // groups.
        for (int i = 1; i < bytes_qr.length; i++) { // 总体异或
            xorInto(bytes_qr[0], bytes_qr[i]);
        }
        String result = HexUtils.bytesToHex(bytes_qr[0]); // 十六进制表示
        // This line and the substring at 16 to 32 need the hex string to be at least 32 characters
        // long.
        String substring_16 = result.substring(0, 16);
        Log.d("send--", "getDeviceEncryptData.result==" + result + ":substring_16==" + substring_16);

        //对substring_16进行加密
        byte[] encryptResult = this.dataEnDecryptDevice(substring_16.getBytes("US-ASCII"));
        // Any nonzero service result ends the computation with an empty string.
        if (encryptResult == null) {
            return "";
        }
        Log.d("send--", "getDeviceEncryptData.encryptResult.length==" + encryptResult.length);

        String substring_32 = result.substring(16, 32);
        // The 16-byte first ciphertext is XORed in place with the ASCII bytes of the second 16 hex
        // characters, then encrypted again.
        xorInto(encryptResult, substring_32.getBytes("US-ASCII"));
        byte[] encryptResult_2 = this.dataEnDecryptDevice(encryptResult);
        if (encryptResult_2 == null) {
            return "";
        }
        String encryptResult_2_str = HexUtils.bytesToHex(encryptResult_2);
        // 取前8位
        Log.d("send--", "getDeviceEncryptData.substring_32==" + substring_32 + ":encryptResult_2==" + encryptResult_2_str.substring(0, 8));
        // Returns only the first 8 hex characters of the second ciphertext's hex form.
        return encryptResult_2_str.substring(0, 8);
    }

    //对称算法加解密
    private byte[] dataEnDecryptDevice(byte[] data) throws RemoteException {
        // The caller always gets this 16-byte buffer, whatever length the service reports through
        // length[0].
        byte[] output = new byte[16];
        int[] length = new int[1];
        // A null input is passed on with length 0.
        int val = (data != null)?data.length:0;
        byte[] vectordata = new byte[8];
        // Java arrays already start at zero; the loop only makes the all-zero 8-byte vector
        // explicit.
        for(int i = 0; i < vectordata.length; i++){
            vectordata[i] = 0x00;
        }
        // Only the data, its length, the zero vector and the two output holders change between
        // calls; every other argument is fixed in this class.
        int result = this.service.dataEnDecryptDevice((byte)0x10, 0, 40, 1, 8, vectordata, val, data, 0, output,length);
        Log.e("send--", "dataEnDecryptDeviceEx.result==" + result);
        // Success is recognized only when the result is exactly 0; any other result becomes null.
        if (result == 0) {
            Log.e("send--", "dataEnDecryptDeviceEx.outData==" + HexUtils.bytesToHex(output));
            return output;
        } else {
            return null;
        }
    }

    /**
     * XORs the second array into the first in place, over the first array's length. The second
     * array must be at least that long, or an ArrayIndexOutOfBoundsException is thrown.
     */
    private static void xorInto(byte[] bytes_firtst_part, byte[] bytes_second_part) {
        int length = bytes_firtst_part.length;
        for (int i = 0; i < length; i++) {
            bytes_firtst_part[i] = (byte) ((bytes_firtst_part[i] ^ bytes_second_part[i]));
        }
    }

    /**
     * The IPEK variants take the same arguments as getMacWithAlgorithm, dataEnDecryptEx and
     * startPinInput, and forward them the same way.
     */
    public int getMacForIPEK(String pkgname, int algorithm, int vectorlen, byte[] vectordata, int datalen, byte[] data, int macmode, byte[] pbOutdata, int[] pbOutdataLen) throws RemoteException {
        return this.service.getMacForIPEK(pkgname, algorithm, vectorlen, vectordata, datalen, data, macmode, pbOutdata, pbOutdataLen);
    }

    public int dataEnDecryptForIPEK(int algorithmFlag, int operationmode, String pkgname, int encryptmode, int vectorlen, byte[] vectordata, int datalen, byte[] datain, int pddmode, byte[] pbOut, int[] pwOutLen) throws RemoteException {
        return this.service.dataEnDecryptForIPEK(algorithmFlag, operationmode, pkgname, encryptmode, vectorlen, vectordata, datalen, datain, pddmode, pbOut, pwOutLen);
    }
    
    public int startPinInputForIPEK(int timeouttime, String packageName, int supportbypass, int pinlenmin, int pinlenmax, int pinblockformat, byte[] formatdata, int panlen, byte[] pandata, ICallbackListener emvcallback) throws RemoteException {
    	return this.service.startPinInputForIPEK(timeouttime, packageName, supportbypass, pinlenmin, pinlenmax, pinblockformat, formatdata, panlen, pandata, emvcallback);
    }

    /**
     * The LED selectors and the three timing values are forwarded in order; their units are set by
     * the service.
     */
    public int ledFlash(int led1, int led2, int led3, int led4, int openTime, int closeTime, int duration) throws RemoteException {
        return this.service.ledFlash(led1, led2, led3, led4, openTime, closeTime, duration);
    }

    /**
     * GetSPLog passes offset, logLength and logData through; any filling of the arrays is the
     * service's work.
     */
    public int GetSPLog(int logType, int offset, int[] logLength, byte[] logData) throws RemoteException {
        return this.service.GetSPLog(logType, offset, logLength, logData);
    }

    public int SetKernel(int aReserveParam, int setKernel, int bReserveParam) throws RemoteException {
        return this.service.SetKernel(aReserveParam, setKernel, bReserveParam);
    }

    public int clearTamperStatus() throws RemoteException {
        return this.service.clearTamperStatus();
    }

    /**
     * SDK_SendData and SDK_ReadData forward their buffers and lengths unchanged and return the
     * service's result.
     */
    public int SDK_SendData(byte[] sendData, int len) throws RemoteException {
        return this.service.SDK_SendData(sendData, len);
    }

    public int SDK_ReadData(byte[] readData, int[] len) throws RemoteException {
        return this.service.SDK_ReadData(readData, len);
    }

    /**
     * 获取系统序列号
     *
     * @return 返回系统序列号
     */
    public String getSystemSn() throws RemoteException {
        return this.service.getSystemSn();
    }

    /**
     * Get_KeySign forwards the key type and index, the serial and time buffers with their lengths,
     * and outData, all in this order.
     */
    public int Get_KeySign(int keyType, int keyIndex, int snLen, byte[] sn, int timeLen, byte[] time, byte[] outData) throws RemoteException {
        return this.service.Get_KeySign(keyType, keyIndex, snLen, sn, timeLen, time, outData);

    }

    /**
     * getSpID hands both arrays to the service unchanged.
     */
    public int getSpID(byte[] outData, int[] outDataLen) throws RemoteException {
        return this.service.getSpID(outData, outDataLen);
    }


    /**
     * @return 获取SDK版本号
     * @throws RemoteException
     */
    public String getSDKVersion() throws RemoteException {
        return this.service.getSDKVersion();
    }

    /**
     * Algorithm flags for the encrypt and MAC calls. The IM_KEY group numbers DES, 3DES, AES and
     * SM4 differently from the GETMAC and EnDecrypt groups, so values from one group must not be
     * used with another.
     */
    public static final int ALGORITHM_DES = 0x01;
    public static final int ALGORITHM_3DES = 0x02;
    public static final int ALGORITHM_AES = 0x04;
    public static final byte IM_KEY_DES = 0x03;
    public static final byte IM_KEY_3DES = 0x00;
    public static final byte IM_KEY_AES = 0x01;
    public static final byte IM_KEY_SM4 = 0x02;
    public static final byte GETMAC_DES = 0x01;
    public static final byte GETMAC_3DES = 0x02;
    public static final byte GETMAC_AES = 0x04;
    public static final byte GETMAC_SM4 = 0x10;
    public static final byte EnDecrypt_DES = 0x01;
    public static final byte EnDecrypt_3DES = 0x02;
    public static final byte EnDecrypt_AES = 0x04;
    public static final byte EnDecrypt_SM4 = 0x10;
    /**
     * Operation and mode selectors. ENCRYPT_MODE shares the value 0 with PDD_MODE_NONE, and
     * ENCRYPT_MODE_ECB shares 1 with DECRYPT_MODE, so the right constant has to be picked by
     * field.
     */
    public static final int ENCRYPT_MODE = 0X00;
    public static final int DECRYPT_MODE = 0X01;
    public static final int ENCRYPT_MODE_ECB = 1;
    public static final int ENCRYPT_MODE_CBC = 2;
    public static final int PDD_MODE_NONE = 0x00;      /*no padding*/
    public static final int PDD_MODE_9797 = 0x01;      /*PaddindMethod 1*/
    public static final int PDD_MODE_2 = 0x02;
    // PIN_Block prepare start,run and update commandID
    // prepare command ID
    public static final byte PIN_CMD_PREPARE = 0x01;
    /**
     * Subtypes that go with PIN_CMD_PREPARE.
     */
    public static final byte PIN_PREPARE_ONLINE = 0x01;
    public static final byte PIN_PREPARE_OFFLINE = 0x02;
    public static final byte PIN_PREPARE_APassword = 0x11;
    public static final byte PIN_PREPARE_BPAssword = 0x12;
    public static final byte PIN_PREPARE_APAsswordNew = 0x21;
    public static final byte PIN_PREPARE_BPAsswordNew = 0x22;
    // update command ID
    public static final byte PIN_CMD_UPDATE = 0x02;
    // quit command ID
    public static final byte PIN_CMD_QUIT = 0x03;
    /**
     * Quit results that go with PIN_CMD_QUIT. PIN_QUIT_SUCCESS and PIN_QUIT_NOUPLOAD both equal
     * 0x00, so they can only be told apart by where they are used.
     */
    public static final byte PIN_QUIT_SUCCESS = 0x00;
    public static final byte PIN_QUIT_ERROR = (byte) 0xF6;
    public static final byte PIN_QUIT_BYPASS = (byte) 0xF5;
    public static final byte PIN_QUIT_TIMEOUT = (byte) 0xFB;
    public static final byte PIN_QUIT_CANCEL = (byte) 0xFC;
    public static final byte PIN_QUIT_ERRORPAN=(byte)0xF2;
    public static final byte PIN_QUIT_NOUPLOAD = 0x00;
    public static final byte PIN_QUIT_PAINUPLOAD = 0x01;
    public static final byte PIN_QUIT_PINBLOCKUPLOAD = 0x02;
    /**
     * Fixed key type, index and length values for the PMK update.
     */
    public static final byte PMK_UPADATE_KEYTYPE = 0x01;
    public static final byte PMK_UPDATE_KEYINDEX = 0x01;
    public static final byte PMK_UPDATE_KEYLEN = 0x10;
    /**
     * Key ids for key requests. The ids for key-tree updates continue below with PEK.
     */
    public static final byte KEY_REQUEST_TLK = (byte) 0x01;
    public static final byte KEY_REQUEST_TMK = (byte) 0x03;
    public static final byte KEY_REQUEST_IPEK = (byte) 0x04;
    public static final byte KEY_REQUEST_KBPK = (byte) 0x05;

    //密钥树模式密钥更新的密钥ID 8 - PEK；9 - DEK；25（0x19）-DUKPTDEK；10-MAK；26（0x1A）-DUKPTMAC；
    public static final byte KEY_REQUEST_PEK = (byte) 0x08;
    public static final byte KEY_REQUEST_DEK = (byte) 0x09;
    public static final byte KEY_REQUEST_DDEK = (byte) 0x19;
    public static final byte KEY_REQUEST_MAK = (byte) 0x0A;
    public static final byte KEY_REQUEST_DMAK = (byte) 0x1A;

    /**
     * Protecting-key ids. TLK and TMK reuse the values of the matching KEY_REQUEST ids.
     */
    public static final byte KEY_PROTECT_ZERO = (byte) 0x00;
    public static final byte KEY_PROTECT_TLK = (byte) 0x01;
    public static final byte KEY_PROTECT_TMK = (byte) 0x03;

    /**
     * Callback category ids run 0xb01 to 0xb09 in order; PINN skips ahead to 0xb0e.
     */
    public static final int CALLBACK_NOTIFY = 0xb01;//call back category
    public static final int CALLBACK_PIN = 0xb02;//pin input category
    public static final int CALLBACK_AMOUNT = 0xb03;//ask for amount category
    public static final int CALLBACK_APPREF = 0xb04;//select application category
    public static final int CALLBACK_ONLINE = 0xb05;//online deal call back category
    public static final int CALLBACK_ADVICE = 0xb06;//advice response call back category
    public static final int CALLBACK_PINRESULT = 0xb07;//pin result callback category
    public static final int CALLBACK_UNKNOWNTLV = 0xb08;//unknown tlv package callback category
    public static final int CALLBACK_VERIFYUSERIDCARD = 0xb09;//verify user by ID card id
    public static final int CALLBACK_PINN = 0xb0e;//smart Pin callback id

}
