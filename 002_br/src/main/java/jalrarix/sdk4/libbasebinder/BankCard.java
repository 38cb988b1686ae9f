package jalrarix.sdk4.libbasebinder;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import jalrarix.sdk4.base.IBaseService;

/**
 * Wrapper over the service bound in the constructor. parseART and parseMagnetic only parse the
 * arrays they are given and never call the service. Every other method forwards its arguments
 * unchanged, returns the service's code, and throws RemoteException when the binder call fails.
 */
public class BankCard extends BaseBinder {
	static final String TAG = "BankCard";
	public final static byte CARD_TYPE_NORMAL = 0;
	public final static byte CARD_TYPE_INDUSTRY = 1;
	/**
	 * Same value as CARD_TYPE_INDUSTRY (1), so the service receives identical input for both.
	 */
	public final static byte CARD_TYPE_TEST = 0x01;
	// 任意读卡方式
	public final static int CARD_MODE_ICC = 0x100;//芯片卡
	/**
	 * ICC, PICC and MAG are separate single bits. The CARD_NMODE_* constants below are the same
	 * bits shifted right by 8, for example 0x200 >> 8 = 0x02.
	 */
	public final static int CARD_MODE_PICC = 0x200;//射频卡
	public final static int CARD_MODE_MAG = 0x400;//磁道卡
	/**
	 * Both PSAM modes include the 0x100 bit of CARD_MODE_ICC. CARD_MODE_PSAM2 has the same value
	 * as CARD_MODE_ICC_APDU (0x8100).
	 */
	public final static int CARD_MODE_PSAM1 = 0X4100;//psam卡1号槽
	public final static int CARD_MODE_PSAM2 = 0X8100;//psam卡2号槽
	public final static int CARD_MODE_NFC = 0X11;//read NFC cardMsg

	// 指定读卡方式
	public final static int CARD_NMODE_ICC = 0x01;//芯片卡
	public final static int CARD_NMODE_PICC = 0x02;//射频卡
	public final static int CARD_NMODE_MAG = 0x04;//磁条卡
	// readCard返回值
	public final static byte CARD_READ_BANKCARD = 0x00;
	public final static byte CARD_READ_MAGENC = 0x00;
	public final static byte CARD_READ_FAIL = 0x01;
	public final static byte CARD_READ_MAGENCFAIL = 0x02;
	public final static byte CARD_READ_TIMEOUT = 0x03;
	public final static byte CARD_READ_CANCELED = 0x04;
	public final static byte CARD_READ_ICDETACT = 0x05;
	public final static byte CARD_READ_MANUAL = 0x06;
	public final static byte CARD_READ_PICCDETACT = 0x07;
	public final static byte CARD_READ_PSAM1DETACT = 0X45;
	/**
	 * 0x85 is 133, above the byte maximum of 127, so the cast is required and the stored value is
	 * -123. Compare against this constant, not the int literal 0x85, which never equals a byte.
	 */
	public final static byte CARD_READ_PSAM2DETACT = (byte) 0X85;
	public final static byte CARD_READ_OPEN = 0x01;
	public final static byte CARD_READ_CLOSE = 0x02;
	public final static int CARD_DETECT_EXIST = 0x01;
	public final static int CARD_DETECT_NOTEXIST = 0x00;

	//CardMode=0x8100   IC与PSAM基本指令发送	CardMode=0x9100   PSAM基本指令发送
	public final static int CARD_MODE_ICC_APDU = 0x8100;
	public final static int CARD_MODE_PSAM1_APDU = 0x9100;
	public final static int CARD_MODE_PSAM2_APDU = 0xA100;
	private IBaseService mService;

	/**
	 * mService is assigned only here and never replaced, so every card method uses the service
	 * obtained at construction.
	 */
	public BankCard(Context context) {
		super();
		getInstance(context);
		mService = IBaseService.Stub.asInterface(queryBinder(-1));
	}

	/**
	 * Bounds test for copying len bytes from src at offset into the start of dst. It is written as
	 * offset <= src.length - len, not offset + len <= src.length, so the sum is never formed and
	 * cannot overflow int. For example, with a 10-byte src and offset 2, len 8 passes and len 9
	 * fails. The null tests run before any .length access because && short-circuits.
	 */
	private static boolean fitsInBuffers(byte[] src, int offset, int len, byte[] dst) {
		return offset >= 0 && len >= 0 && src != null && dst != null
				&& len <= dst.length && offset <= src.length - len;
	}

	/**
	 * Returns null when retlen <= 0. Each byte becomes two lowercase hex digits, for example
	 * (byte) 0xAB becomes "ab" and 0x05 becomes "05". retlen must not exceed src.length, or the
	 * loop throws ArrayIndexOutOfBoundsException.
	 */
	private static String bytesToHexString(byte[] src, int retlen) {
		Log.v(TAG, "-----bytesToHexString-----");
		StringBuilder stringBuilder = new StringBuilder("");
		if (retlen <= 0) {
			return null;
		}
		for (int i = 0; i < retlen; i++) {
			// The & 0xFF mask stops sign extension. Without it, (byte) 0xAB would print as
			// "ffffffab".
			int v = src[i] & 0xFF;
			String hv = Integer.toHexString(v);
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}
		return stringBuilder.toString();
	}


 	/**
	 * @return 探测射频卡是否存在，返回值：不存在CARD_DETECT_NOTEXIST(0),存在CARD_DETECT_EXIST(１) errcode:
	 *         <0 错误代码
	 * @throws RemoteException
	 */
	public int piccDetect() throws RemoteException {
		return mService.piccDetect();
	}

	/**
	 * @return 探测芯片卡是否存在，返回值：不存在CARD_DETECT_NOTEXIST(0),存在CARD_DETECT_EXIST(１)
	 *         errcode:<0 错误代码
	 * @throws RemoteException
	 */
	public int iccDetect() throws RemoteException {
		return mService.iccDetect();
	}

	/**
	 * @param CardType(0-普通，１-金融)
	 * @param CardMode( 读卡模式) 0X11mifare; 0X12Felica
	 * @param TimeOut（超时，单位秒）
	 * @param Data (返回的卡号)
	 * @param retlen2 (卡号长度)
	 * @return 寻卡，返回卡号 errcode: 0 成功  <0 错误代码
	 * @throws RemoteException
	 */
	public int readCard(byte CardType, int CardMode, int TimeOut, byte[] Data,
			int[] retlen2, String packageName) throws RemoteException {

		return mService.readCard(CardType, CardMode, TimeOut, Data,
				retlen2, packageName);
	}

	public int readCardIndex(byte CardType, int CardMode, int TimeOut,
			byte[] Data, int[] retlen2,int pikIndex,int makIndex,int tdkIndex) throws RemoteException 
			{
		// Like readCard but without packageName; the three index arguments are passed through as
		// given.
		return mService.readCardIndex(CardType, CardMode, TimeOut, Data,
				retlen2,pikIndex,makIndex,tdkIndex);
	}

	/**
	 * @param CardMode
	 * @param indata(Apdu 码)
	 * @param inlen（Apdu 长度）
	 * @param outdata（返回结果）
	 * @param outlen（返回结果长度）
	 * @return 发送APDU命令,返回卡数据 errcode: <0 错误代码
	 * @throws RemoteException
	 */
	public int sendAPDU(int CardMode, byte[] indata, int inlen, byte[] outdata,
			int[] outlen) throws RemoteException {
		return mService.sendAPDU(CardMode, indata, inlen, outdata, outlen);
	}

	/**
	 * @param outdata(卡号)
	 * @param len（卡号长度）
	 * @return 获取射频卡卡号 errcode: <0 错误代码
	 * @throws RemoteException
	 */
	public int getCardSNFunction(byte[] outdata, int[] len)
			throws RemoteException {
		return mService.getCardSNFunction(outdata, len);
	}

	/**
	 * @param ReaderType（启动设备的类型），SLOT_ICC(1-IC 卡槽),SLOT_RFID(2-射频卡槽)
	 *            ,SLOT_MAG(4-磁条卡槽),SLOT_PSAM1(8-PASM1 卡槽),SLOT_PSAM2(0x10-PASM2
	 *            卡槽)
	 * @param OpenClose(打开关闭) ,CARD_READ_OPEN(1-打开),CARD_READ_CLOSE(2-关闭)
	 * @return 开关卡设备，根据卡类型选择开启关闭设备 errcode: <0 错误代码
	 * @throws RemoteException
	 */
	public int openCloseCardReader(int ReaderType, int OpenClose)
			throws RemoteException {
		return mService.openCloseCardReader(ReaderType, OpenClose);
	}

	/**
	 * @param CardType(0-普通，１-金融)
	 * @param ReaderType(读卡器类型)
	 * @param UseMode(任意卡: CARD_MODE_ICC 任意射频卡:CARD_MODE_PICC)
	 * @param outdata(返回Tag, Len,Value)
	 * @param datalength(数据长度)
	 * @param packageName(包名)
	 * @return 检测IC卡和射频卡不带灯和蜂鸣 errcode: <0 错误代码
	 * @throws RemoteException
	 */
	public int cardReaderDetact(int CardType, int ReaderType,int UseMode,byte[] outdata, int[] datalength,String packageName)
			throws RemoteException {
		return mService.cardReaderDetact(CardType, ReaderType, UseMode,
				outdata, datalength, packageName);

	}

	/**
	 * @param outdata (返回数据)
	 * @param outlength(返回结果数据长度)
	 * @return 卡片寻卡 errcode: <0 错误代码
	 * @throws RemoteException
	 */
	public int readContactlessInfo(byte[] outdata, int[] outlength)
			throws RemoteException {

		return mService.readContactlessInfo(outdata, outlength);
	}
	
	/**
	 * @return 退出
	 * @throws RemoteException
	 */
	public int  breakOffCommand() throws RemoteException {
		return mService.breakOffCommand();
	}


	/**
	 * @param data (返回的数据)
	 * @param length(数据长度)
	 * @param dataOut(ART 数据)
	 * @param datalen(ART 数据长度)
	 * @return 获取芯片卡ART数据 errcode: <0 错误代码
	 */
	public int parseART(byte[] data, int length, byte[] dataOut, int[] datalen) {
		// Layout: data[1] holds the payload length and the payload starts at data[2]; data[0] is
		// not read. length only decides whether parsing runs at all, and the bounds come from
		// data.length. Returns 0 on success. Otherwise it returns -1 and leaves dataOut and
		// datalen unchanged. Example: {x, 3, A, B, C} gives dataOut = A B C and datalen[0] = 3.
		Log.v(TAG, "-----getART-----");
		if (length > 2) {
			if (data.length < 2) {
				return -1;
			}
			// data[1] is a signed byte, so 0x80 to 0xFF read as negative and are rejected by
			// fitsInBuffers. The usable length range is 0 to 127.
			int artLen = data[1];
			if (!fitsInBuffers(data, 2, artLen, dataOut)) {
				return -1;
			}
			// datalen needs at least one element.
			datalen[0] = artLen;
			System.arraycopy(data, 2, dataOut, 0, datalen[0]); // source,Offset,Target,iffset,length
			return 0;
		} else {
			return -1;
		}
	}

	/**
	 * @param data
	 * @param dataOutStr1(第二磁道的数据)
	 * @param lenStr1(第二磁道的数据长度)
	 * @param dataOutStr2(第三磁道的据)
	 * @param lenStr2(第三磁道的据长度)
	 * @param dataOutStr3(第一磁道的数据)
	 * @param lenStr3(第一磁道的数据长度)
	 * @return 解析磁道数据 errcode: <0 错误代码
	 */
	public int parseMagnetic(byte[] data, int length, byte[] dataOutStr1,
			int[] lenStr1, byte[] dataOutStr2, int[] lenStr2,
			byte[] dataOutStr3, int[] lenStr3) {
		int idx;
		// Layout: data[1], data[2] and data[3] hold three segment lengths, and the segments follow
		// back to back from data[4]; data[0] is not read. The first segment goes to dataOutStr1
		// (documented as track 2), the second to dataOutStr2 and the third to dataOutStr3.
		// Example: {x, 2, 1, 0, A, B, C} gives dataOutStr1 = A B, dataOutStr2 = C and lenStr3[0] =
		// 0.
		Log.v(TAG, "-----parseMagnetic-----");

		if (length > 2) {

			// Indices 1 to 3 are read below, so at least four bytes are needed whatever length
			// says.
			if (data.length < 4) {
				return -1;
			}
			idx = 1;
			// The lengths are stored before any bounds check. On a -1 return the length arrays may
			// already hold values, and so may the buffers of segments already copied.
			lenStr1[0] = data[idx++];
			lenStr2[0] = data[idx++];
			lenStr3[0] = data[idx++];

			// A zero length leaves that buffer untouched, and the next segment starts at the same
			// index. Each length is a signed byte, as in parseART.
			if (lenStr1[0] > 0) {
				if (!fitsInBuffers(data, idx, lenStr1[0], dataOutStr1)) {
					return -1;
				}
				for (int i = 0; i < lenStr1[0]; i++) {
					dataOutStr1[i] = data[idx + i];
				}
			}
			// idx advances by the declared length, so each segment starts right after the previous
			// one.
			idx += lenStr1[0];

			if (lenStr2[0] > 0) {
				if (!fitsInBuffers(data, idx, lenStr2[0], dataOutStr2)) {
					return -1;
				}
				for (int i = 0; i < lenStr2[0]; i++) {
					dataOutStr2[i] = data[idx + i];
				}
			}
			idx += lenStr2[0];

			if (lenStr3[0] > 0) {
				if (!fitsInBuffers(data, idx, lenStr3[0], dataOutStr3)) {
					return -1;
				}
				for (int i = 0; i < lenStr3[0]; i++) {
					dataOutStr3[i] = data[idx + i];
				}
			}

			idx += lenStr3[0];
			return 0;
		} else {
			return -1;
		}

	}

	/**
	 * @param slottype
	 *            (卡槽类型)CARD_SLOT_ICC 1 接触卡
	 *            CARD_SLOT_RFID 2 射频卡
	 *            CARD_SLOT_MAG 4 磁条卡
	 *            CARD_SLOT_PSAM1 8 SAM卡1
	 *            CARD_SLOT_PSAM2 0x10 SAM卡2
	 * @param operationtype(电源操作)
	 *            CARD_ICS_POWER_ON (0-加电)
	 *            CARD_ICS_POWER_OFF (1-断电)
	 * @param time (加电等待时间，单位毫秒)
	 * @param ATRData(返回ART数据)
	 * @param ATRLen(ART数据长度)
	 * @return 卡槽电源操作 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int icsLotPower(int slottype, int operationtype, int time,
			byte[] ATRData, int[] ATRLen) throws RemoteException {
		return mService.icsLotPower(slottype, operationtype, time, ATRData,
				ATRLen);
	}

	/**
	 * @param keytype 模式（CARD_M1FARECARD_MODE_KEYAor CARD_M1FARECARD_MODE_KEYB）
	 * @param blocknum（块数）
	 * @param keylen(密钥长度)
	 * @param key（密钥数据）
	 * @param SNlen（SN长度）
	 * @param SN (SN 号)
	 * @return 验证密码 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int m1CardKeyAuth(int keytype, int blocknum, int keylen, byte[] key,
			int SNlen, byte[] SN) throws RemoteException {
		// The service fills a 255-byte result buffer and a length slot, but both are local and
		// dropped on return. Callers get only the return code.
		byte[] resultData = new byte[0xff];
		int[] retLen = new int[1];
		return mService.m1CardKeyAuth(keytype, blocknum, keylen,
				key, SNlen, SN, resultData, retLen);
	}

	/**
	 * @param blocknum（块数）
	 * @param outdata（返回数据）
	 * @param datalen（数据长度）
	 * @return 读取数据块信息 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int m1CardReadBlockData(int blocknum, byte[] outdata, int[] datalen)
			throws RemoteException {
		return mService.m1CardReadBlockData(blocknum, outdata, datalen);
	}

	/**
	 * @param blocknum(块数)
	 * @param indatalen(数据将要写入的长度)
	 * @param indata(数据将要写入)
	 * @return 写数据块 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int m1CardWriteBlockData(int blocknum, int indatalen, byte[] indata)
			throws RemoteException {
		// As in m1CardKeyAuth, the result buffer and length are discarded; only the return code
		// reaches the caller.
		byte[] resultData = new byte[0xff];
		int[] retLen = new int[1];
		return mService.m1CardWriteBlockData(blocknum, indatalen, indata,
				resultData, retLen);
	}

	/**
	 * @param opertype 操作类型(如：读，自增，自减等)
	 * @param operblocknum(要操作的块号)
	 * @param operamount(要操作的数量)
	 * @param operwritblocknum(写入的块号)
	 * @return 块操作 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int m1CardValueOperation(int opertype, int operblocknum,
			int operamount, int operwritblocknum) throws RemoteException {

		// The result buffer and length are discarded here too.
		byte[] resultData = new byte[0xff];
		int[] retLen = new int[1];

		return mService.m1CardValueOperation(opertype, operblocknum, operamount,
				operwritblocknum, resultData, retLen);
	}

	/**
	 * @param addr(读取的逻辑卡数据地址)
	 * @param len(数据长度)
	 * @param outdata(返回的数据)
	 * @param dataLen(返回结果数据的数据长度)
	 * @return 逻辑卡操作读数据
	 * @throws RemoteException
	 */
	public int ReadLogicCardData(int addr, int len, byte[] outdata,
			int[] dataLen) throws RemoteException {

		return mService.ReadLogicCardData(addr, len, outdata, dataLen);
	}


	/**
	 * @param pwd(新逻辑卡密码 (4字节)数据)
	 * @param addr(写数据地址)
	 * @param len
	 * @param outdata
	 * @return 逻辑卡操作写数据 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int WriteLogicCardData(byte[] pwd, int addr, int len, byte[] outdata)
			throws RemoteException {

		// The 10-byte buffer and the length slot are scratch outputs that are discarded; only the
		// return code is returned.
		return mService.WriteLogicCardData(pwd, addr, len, outdata,
				new byte[10], new int[1]);
	}

	
	
	/**
	 * @param mode
	 *            11有密码验证，12没有密码验证（UINT 类型）
	 * @param outdata
	 *            （返回数据 用户个人信息 (卡中有一块数据区)
	 * @param len
	 *            （返回数据长度 outdata对应的长度）
	 * @return 获取NFC标签信息 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int NFCTagReadBlock(int mode, byte[] outdata, int[] len)
			throws RemoteException {
		return mService.NFCTagReadBlock(mode, outdata, len);
	}
	
	/**
	 * @param mode(11有密码验证，12没有密码验证（UINT 类型）)
	 * @param outdata(输入的用户个人信息,卡中有一块数据区)
	 * @return 写NFC标签 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int NFCTagWriteBlock(int mode, byte[] outdata)
			throws RemoteException {
		return mService.NFCTagWriteBlock(mode, outdata);

	}
	
	/**
	 * @return 扫描和识别所有类型 NFC 标签
	 * @throws RemoteException
	 */
	public int L1_Contactless_wupa() throws RemoteException {
		return mService.L1_Contactless_wupa();
	}

	/**
	 * @param UintidmLen(0-inNumCard数量，inNumCard1-inNumCard1长度)
	 * @param UintNumSystemCode(0-系统编码个数，1-Felica SystemCodeList)
	 * @param UintRequestCode(0-无系统编码返回，1=返回超密系统编码——RD提供，2-返回全部系统编码)
	 * @param inNumCard( 0-card1个数，1 -card1个数...)
	 * @param outNumCardList( Card 个数，ID 号，PMM 值)
	 * @param outNumCardLength(Card 数据长度)
	 * @return Felica 卡寻卡&轮询（可批量） errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int Felica_Open(int UintidmLen, int UintNumSystemCode,
			int UintRequestCode, int[] inNumCard, byte[] outNumCardList,
			int[] outNumCardLength) throws RemoteException {
		return mService.Felica_Open(UintidmLen, UintNumSystemCode, UintRequestCode,
				inNumCard, outNumCardList, outNumCardLength);
	}

	/***
	 * @param inCardCommand（Felica库通讯指令）
	 * @param lenCardCommand( 指令长度)
	 * @param inCardResponse(Felica卡返回数据)
	 * @param lenCardResponse(返回数据长度)
	 * @return Felica卡透传指令 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int Felica_Transmit(byte[] inCardCommand, int lenCardCommand,
			byte[] inCardResponse, int[] lenCardResponse)
			throws RemoteException {

		return mService.Felica_Transmit(inCardCommand, lenCardCommand, inCardResponse,
				lenCardResponse);
	}

	/**
	 * @param outATR(ATR数据)
	 * @param outATRLen(ATR数据长度)
	 * @return 逻辑卡上电复位 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int CardActivation(byte[] outATR, int[] outATRLen)
			throws RemoteException {
		// The first two arguments are fixed at 0; this wrapper offers no way to pass other values.
		return mService.CardActivation(0, 0, outATR, outATRLen);
	}

	/**
	 * @param pwd(逻辑卡密码 (4字节)数据)
	 * @return 验证逻辑卡密码 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int VerifyLogicCardPwd(byte[] pwd) throws RemoteException {
		// The 10-byte buffer and length slot are discarded, as in WriteLogicCardData.
		return mService.VerifyLogicCardPwd(pwd, new byte[10],
				new int[1]);
	}

	/**
	 * @param keyNum(密钥号)
	 * @param keyType(触密钥类型)
	 * @param keyLen(密钥数据长度)
	 * @param keyData( 密钥数据)
	 * @return DesFire Auth errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int DesFire_Auth(int keyNum, int keyType, int keyLen, byte[] keyData)
			throws RemoteException {

		return mService.DesFire_Auth(keyNum, keyType, keyLen, keyData);

	}

	/***
	 * @param appIdLen(应用ID 数据长度)
	 * @param appIdData(应用ID 数据)
	 * @param outData(切换结果 0x00 表示切换成功，0x01 表示切换失败)
	 * @param outDataLen(切换结果数据长度)
	 * @return 切换应用 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int DesFire_SelApp(int appIdLen, byte[] appIdData, byte[] outData,
			int[] outDataLen) throws RemoteException {

		return mService.DesFire_SelApp(appIdLen, appIdData, outData,
				outDataLen);

	}

	/***
	 * @param type(1=>应用，0=>文件)type=1时没有用
	 * @param appId_FileId_Data(应用ID 数据或文件ID 数据)
	 * @param outData(删除应用或文件 标志为0 表示成功，标志为1 表示失败)
	 * @param outDataLen( outData 长度)
	 * @return 删除应用或文件 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int DesFire_DelFile(int type, byte[] appId_FileId_Data,
			byte[] outData, int[] outDataLen) throws RemoteException {

		return mService.DesFire_DelFile(type, appId_FileId_Data,
				outData, outDataLen);
	}

	/***
	 * @param type(1=>应用，0=>文件)
	 * @param id(应用或文件ID)
	 * @param outData(应用个数应用ID、文件个数、文件ID)
	 * @param outDataLen(outData 长度)
	 * @return 获取应用信息
	 * @throws RemoteException
	 */
	public int DesFire_GetCardInfo(int type, int id, byte[] outData,
			int[] outDataLen) throws RemoteException {

		return mService.DesFire_GetCardInfo(type, id,outData,
				outDataLen);
	}

	/***
	 * @param type(文件类型)
	 * @param fileId(文件ID)
	 * @param offset(偏移量)
	 * @param readLen( 读取数据长度)
	 * @param outData(读取的数据)
	 * @param outDataLen(读取的数据长度)
	 * @return 读取文件信息 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int DesFire_ReadFile(int type, int fileId, int offset, int readLen,
			byte[] outData, int[] outDataLen) throws RemoteException {

		return mService.DesFire_ReadFile(type, fileId, offset, readLen,
				outData, outDataLen);
	}

	/***
	 * @param type(文件类型)
	 * @param fileId(文件ID)
	 * @param offset(偏移量)
	 * @param writeLen(写入数据长度)
	 * @param writeData( 写入数据)
	 * @param outData(标志 0x00 表示写入成功，添加0x01 表示写入失败。)
	 * @param outDataLen(outData 长度)
	 * @return 写文件信息
	 * @throws RemoteException
	 */
	public int DesFire_WriteFile(int type, int fileId, int offset,
			int writeLen, byte[] writeData, byte[] outData, int[] outDataLen)
			throws RemoteException {

		return mService.DesFire_WriteFile(type, fileId, offset, writeLen,
				writeData, outData, outDataLen);
	}

	/***
	 * @param type(1=>应用，0=>文件)
	 * @param oparation(建立即刻提交与建立取消提交)
	 * @param outData(outData成功提交无返回数据，失败 0x01 )
	 * @param outDataLen(outData 长度 )
	 * @return 创建应用 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int DesFire_CreatApp(int type, int oparation, int appId,
			byte[] cData, byte[] outData, int[] outDataLen)
			throws RemoteException {

		return mService.DesFire_CreatApp(type, oparation, appId, cData, outData,
				outDataLen);

	}


	/***
	 * @param type(建立数据文件或记录文件)
	 * @param oparation(建立即刻提交，建立取消提交)
	 * @param mode(（0x00,0x01,0x03）无加密,加密数据,密码加密)
	 * @param arrary(访问权限Autograph):(L2<<8)|L1
	 * @param cData(新建数据文件属性:文件大小位数量nbyte)
	 * @param outData(outData 成功提交无返回数据，失败 0x01)
	 * @param outDataLen(outData 长度)
	 * @return 创建文件 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int DesFire_CreatFile(int type, int oparation, int mode,
			byte[] arrary, byte[] cData, byte[] outData, int[] outDataLen)
			throws RemoteException {
		return mService.DesFire_CreatFile(type, oparation, mode, arrary, cData,
				outData, outDataLen);

	}


	/***
	 * @param type(创建数据文件或记录文件)
	 * @param oparation(建立即刻提交，建立取消提交)
	 * @param mode(0x00,0x01,0x03)
	 * @param arrary(读写权限/Autograph):(L2<<8)|L1
	 * @param credit_lowLine(数值文件属性:数值区域下限)
	 * @param credit_upLine(数值文件属性:数值区域上限)
	 * @param init_Value(数值文件属性:初始值)
	 * @param flag(数值文件属性:数值计数使能标志[0x00/0x01])
	 * @param outData(outData 成功提交无返回数据,失败 0x01 )
	 * @param outDataLen(outData 长度)
	 * @return 创建数值文件 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int DesFire_CreatValueFile(int type, int oparation, int mode,
			byte[] arrary, byte[] credit_lowLine, byte[] credit_upLine,
			byte[] init_Value, int flag, byte[] outData, int[] outDataLen)
			throws RemoteException {

		return mService.DesFire_CreatValueFile(type, oparation, mode, arrary, credit_lowLine,credit_upLine, init_Value, flag, outData, outDataLen);
	}

	/***
	 * @param type 建立线形记录文件/建立循环记录文件
	 * @param oparation 建立即刻提交/建立取消提交）
	 * @param mode 无加密0x00/0x01加密数据/0x03密码加密
	 * @param arrary 读写权限 Autograph):(L2<<8)|L1
	 * @param cDataSize 新建数据文件属性:文件大小位数(nbyte)
	 * @param cDataNum 新建数据文件属性:文件大小(byte)
	 * @param outData 成功提交无返回数据，失败 0x01
	 * @param outDataLen outData 长度
	 * @return 创建循环记录文件 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int DesFire_CreatLine_CycleFile(int type, int oparation, int mode,
			byte[] arrary, byte[] cDataSize, byte[] cDataNum, byte[] outData,
			int[] outDataLen) throws RemoteException {

		return mService.DesFire_CreatLine_CycleFile(type, oparation, mode, arrary, cDataSize, cDataNum,
				outData, outDataLen);
	}

	/***
	 * @param type(1=>DESFIRE 的提交,0=>DESFIRE 的取消提交)
	 * @param outData(outData 成功提交无返回数据,失败 0x01)
	 * @param outDataLen(outData 长度 )
	 * @return DesFire_Comfirm_Cancel
	 * @throws RemoteException
	 */
	public int DesFire_Comfirm_Cancel(int type, byte[] outData, int[] outDataLen) throws RemoteException {
		
		return mService.DesFire_Comfirm_Cancel(type, outData, outDataLen);
	}

	/***
	 * @param fileType(待操作数据文件类型)
	 * @param oparationType(操作类型:0x00.读取数值文件 0x01.数值增加 0x02.上限数值恢复)
	 * @param operate_Value(操作数值)
	 * @param outData(读取成功：六个字节的32 位的数值加一个单字节的校验字:其它表示操作失败)
	 * @param outDataLen(outData 长度)
	 * @return DesFire_ValueFileOpr errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int DesFire_ValueFileOpr(int fileType, int oparationType,
			byte[] operate_Value, byte[] outData, int[] outDataLen)
			throws RemoteException {

		return mService.DesFire_ValueFileOpr(fileType, oparationType, operate_Value,
				outData, outDataLen);

	}

	/***
	 * @param inApdu(ISO7816 指令)
	 * @param outData(操作返回数据)
	 * @param outDataLen(outData 长度)
	 * @return ISO7816 error < 0 错误代码
	 * @throws RemoteException
	 */
	public int DesFire_ISO7816(byte[] inApdu, byte[] outData, int[] outDataLen)
			throws RemoteException {

		return mService.DesFire_ISO7816(inApdu, outData, outDataLen);

	}


	/***
	 * @param outData(16进制,5字节)outData[4]特征字节: 0x00:无法判别 0x01 逻辑钱包 0x02 ID卡)
	 * @return 读取逻辑卡密码度数 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int Logic_ReadPWDegree(byte[] outData) throws RemoteException {
		return mService.Logic_ReadPWDegree(outData);
	}

	/***
	 * @param oldPwdLen(老密码长度位 固定8)
	 * @param oldPwdData(老密码数据)
	 * @return 逻辑卡--修改密码 errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int Logic_ModifyPW(int oldPwdLen, byte[] oldPwdData) throws RemoteException {
		return mService.Logic_ModifyPW(oldPwdLen, oldPwdData);
	}

	/***
	 * @param version(版本信息)
	 * @param versionLen(version 长度)
	 * @param checksum(校验数据)
	 * @param checksumLen(校验数据长度)
	 * @return errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int CLGetVersion(byte[] version, int[] versionLen, byte[] checksum,
			int[] checksumLen) throws RemoteException {

		return mService.CLGetVersion(version, versionLen, checksum, checksumLen);

	}

	/***
	 * @param outData(版本信息)
	 * @param outDataLen(outData 长度)
	 * @param signData( 签名)
	 * @param signLen(签名长度)
	 * @return errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int ScrdGetVersion(byte[] outData, int[] outDataLen,
			byte[] signData, int[] signLen) throws RemoteException {
		return mService.ScrdGetVersion(outData, outDataLen, signData, signLen);
	}

	/***
	 * @param key(密钥)
	 * @param keyLen(密钥长度)
	 * @param outData(认证标识,0x00 认证成功其它为认证错误;认证成功的签名结果)
	 * @param outDataLen(outData 长度)
	 * @return  errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int M0CardKeyAuth(byte[] key, int keyLen, byte[] outData,
			int[] outDataLen) throws RemoteException {

		return mService.M0CardKeyAuth(key, keyLen, outData, outDataLen);

	}

	/***
	 * @param keyIdx(地址)
	 * @param outData(签名数据)
	 * @param outDataLen(outData 长度)
	 * @return errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int M0GetSignData(int keyIdx, byte[] outData, int[] outDataLen)
			throws RemoteException {
		return mService.M0GetSignData(keyIdx, outData, outDataLen);

	}

	/***
	 * 
	 * @param key(密钥)
	 * @param keyLen(密钥长度)
	 * @return errcode: < 0 错误代码
	 * @throws RemoteException
	 */
	public int MifareULCAuthenticate(byte[] key,int keyLen) throws RemoteException {

		return mService.MifareULCAuthenticate(key, keyLen);

	}

	/***
	 * @param UINTKeyType  Key_A:0x60, Key_B:0x61
	 * @param UINTAddr(块地址)
	 * @param UINTKeyLenth(密钥长度)
	 * @param inKeyData(密钥数据)
	 * @param UINTLenSN(SN长度)
	 * @param outSNdata(SN 数据)
	 * @param UINTAddr1(块地址1)
	 * @param UINTAddr2 （块地址2）
	 * @param UINTAddr3（块地址3）
	 * @param ULENo1(块地址1返回数据长度)
	 * @param outSNdata1(块地址1返回数据)
	 * @param ULENo2（块地址2返回数据长度）
	 * @param outSNdata2（块地址2返回数据）
	 * @param ULENo3（块地址3返回数据长度）
	 * @param outSNdata3（块地址3返回数据）
	 * @return < 0 错误代码
	 * @throws RemoteException
	 */
	public int m1CardKeyAuthAndReadBlockData(int UINTKeyType, int UINTAddr,
			int UINTKeyLenth, byte[] inKeyData, int UINTLenSN,
			byte[] outSNdata, int UINTAddr1, int UINTAddr2, int UINTAddr3,
			int[] ULENo1, byte[] outSNdata1, int[] ULENo2, byte[] outSNdata2,
			int[] ULENo3, byte[] outSNdata3) throws RemoteException {

		return mService.m1CardKeyAuthAndReadBlockData(UINTKeyType, UINTAddr, UINTKeyLenth,
				inKeyData, UINTLenSN, outSNdata, UINTAddr1, UINTAddr2,
				UINTAddr3, ULENo1, outSNdata1, ULENo2, outSNdata2,
				ULENo3, outSNdata3);

	}

/**
 * @param UINTAddr（块地址）
 * @param UINTDataLen（写入数据长度）
 * @param inData（写入数据）
 * @param outData（写入块返回数据）
 * @param ULENo（写入返回数据长度）
 * @return  < 0 错误代码
 * @throws RemoteException
 */
	public int m1CardWriteAndReadBlockData(int UINTAddr, int UINTDataLen,
			byte[] inData, byte[] outData, int[] ULENo)
			throws RemoteException {

		return mService.m1CardWriteAndReadBlockData(UINTAddr, UINTDataLen, inData, outData,
				ULENo);

	}
	
	/**
	 * @param UINTType（操作类型）
	 * @param UINTAddr（块地址）
	 * @param UINTValue（操作的值）
	 * @param UINTAddr1（写入地址）
	 * @param BDATA（操作成功后，写入地址块返回的基本数据）
	 * @param ULENo（写入地址块返回的基本数据的长度）BDATA对应的数据长度
	 * @return < 0 错误代码
	 * @throws RemoteException
	 */
	public int m1CardValueOperationAndReadBlockData(int UINTType, int UINTAddr,
			int UINTValue, int UINTAddr1, byte[] BDATA, int[] ULENo)
			throws RemoteException {

		return mService.m1CardValueOperationAndReadBlockData(UINTType, UINTAddr, UINTValue, UINTAddr1,
				BDATA, ULENo);

	}
	 /**
	 * @param CardType(0-普通，１-金融)
	 * @param CardMode( 读卡模式) 0X11mifare; 0X12Felica
	 * @param TimeOut（超时，单位秒）
	 * @param Data (返回的卡号)
	 * @param retlen2 (卡号长度)
	 * @return 寻卡，返回卡号 errcode: 0 成功  <0 错误代码
	 * @throws RemoteException
	 */
	public int readCardms(byte CardType, int CardMode, int TimeOut,
			byte[] Data, int[] retlen2, String packageName) throws RemoteException {

		// Takes the same parameters as readCard but calls the service's c(...) instead of a(...),
		// so the two are separate remote operations.
		return mService.readCardms(CardType, CardMode, TimeOut, Data, retlen2, packageName);
	}
}
