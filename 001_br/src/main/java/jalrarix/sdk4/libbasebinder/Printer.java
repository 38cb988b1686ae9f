/*
 * Client facade for a remote printing service: the constructor makes sure the shared pool
 * connection exists, then wraps the binder it returns as IBaseService. Nearly every method
 * forwards its arguments to the remote call of the same or a close name, turns enum arguments into
 * their integer codes and returns the service's integer result, with RemoteException passed to the
 * caller. Some overloads fill in defaults, such as UTF-8 and centred alignment for QR codes or the
 * paper width for PDF417. Bluetooth printing goes through one remote call with a different command
 * code per step. setPrintFontType copies a font asset to external storage before telling the
 * service to use it.
 */
package jalrarix.sdk4.libbasebinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jalrarix.sdk4.base.IBaseService;
import jalrarix.sdk4.base.ICallback;

public class Printer extends BaseBinder{
	static final String TAG4 = "Printer";
	/**
	 * Set once in the constructor; if no pool was connected, getBinder gives null and the
	 * generated stub wraps that as null, so every later call fails with NullPointerException.
	 */
	private IBaseService service;

	/**
	 * Used as both the width and the height unit in the one-argument printPDF417.
	 */
	public static final int PAPER_WIDTH = 384;
	/**
	 * The service gets mAlign, not the constant, for example CENTER sends 1.
	 */
	public enum Align {
		LEFT(0), CENTER(1), RIGHT(2);
		private int mAlign;

		Align(int align) {
			mAlign = align;
		}
	}

	public enum Font {
		DEFAULT(0), MONOSPACE(1), SERIF(2), SANS_SERIF(3), DEFAULT_BOLD(4);
		private final int mFont;

		Font(int font) {
			mFont = font;
		}
	}

	/**
	 * printBarCodeBase sends mType, for example QR_CODE sends 11.
	 */
	public enum BarcodeType {
		AZTEC(0), CODABAR(1), CODE_39(2), CODE_93(3), CODE_128(4), DATA_MATRIX(
				5), EAN_8(6), EAN_13(7), ITF(8), MAXICODE(9), PDF_417(10), QR_CODE(
				11), RSS_14(12), RSS_EXPANDED(13), UPC_A(14), UPC_E(15), UPC_EAN_EXTENSION(
				16);
		private int mType;

		BarcodeType(int type) {
			mType = type;
		}
	}

	/**
	 * mValue is sent as the barcode width, for example NORMAL sends 3.
	 */
	public enum BarcodeWidth {
		SMALL(2), NORMAL(3), LARGE(4), HUGE(5);
		private final int mValue;

		BarcodeWidth(int value) {
			mValue = value;
		}
	}

	/**
	 * The implicit no-argument super constructor runs first, so this object's own context stays
	 * null; the connection is made through the shared instance, and getInstance may block while it
	 * binds.
	 */
	public Printer(Context context) {
		getInstance(context);
		service = IBaseService.Stub.asInterface(getBinder());
	}

	public int getPrinterStatus(int[] state) throws RemoteException{
		return service.getPrinterStatus(state);
	}

	public int clearPrintDataCache() throws RemoteException{
		return service.clearPrintDataCache();
	}

	public int printInit() throws RemoteException{
		return service.printInit();
	}

	public int printPaper(int nUnit) throws RemoteException{
		return service.printPaper(nUnit);
	}

	public int printFinish() throws RemoteException{
		return service.printFinish();
	}

	public int printString(String content, int fontSize, Align align, boolean isBold,
			boolean isItalic) throws RemoteException{
		return service.printString(content, fontSize, align.mAlign, isBold, isItalic);
	}

	public int printStringBase(String text, int wordsSpacing, float wordsWidth,
			float lineHeight, int fontSize,
			Align align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException{
		return service.printStringBase(text, wordsSpacing, wordsWidth,
				lineHeight, fontSize, align.mAlign, isBold, isItalic, isUnderline) ;
	}
	public int printStringExt(String text, int wordsSpacing, float wordsWidth,
			float lineHeight, Font font, int fontSize,
			Align align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException{
		return service.printStringExt(text, wordsSpacing, wordsWidth,
				lineHeight, font.mFont, fontSize, align.mAlign, isBold, isItalic, isUnderline);
	}

	public int print2StringInLine(String strLeft, String strRight,
			float lineHeight, Font font, int fontSize,
			Align align, boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException{
		return service.print2StringInLine(strLeft, strRight, lineHeight, font.mFont, fontSize,
				align.mAlign, isBold, isItalic, isUnderline);
	}

	public int printStringWithScaleX(String text, int wordsSpacing, float wordsWidth,
			float lineHeight, float scaleX,
			Font font, int fontSize, Align align,
			boolean isBold, boolean isItalic, boolean isUnderline) throws RemoteException{
		return service.printStringWithScaleX(text, wordsSpacing, wordsWidth,
				lineHeight, scaleX, font.mFont, fontSize,  align.mAlign, isBold,
				isItalic, isUnderline);
	}

	public int printImage(Bitmap image, int height, Align align) throws RemoteException{
		return service.printImage(image, height, align.mAlign);
	}

	public int printImageBase(Bitmap image, int width, int height,
			Align align, int offsetY) throws RemoteException{
		return service.printImageBase(image, width,
				height, align.mAlign, offsetY);
	}


	public int printBarCode(String content, int lineHeight, boolean showContent) throws RemoteException{
		return service.printBarCode(content, lineHeight, showContent);
	}

	public int printBarCodeBase(String content, BarcodeType type,
			BarcodeWidth width, int lineHeight, int offset) throws RemoteException{
		return service.printBarCodeBase(content, type.mType,  width.mValue, lineHeight, offset);
	}


	public int printQRCode(String content) throws RemoteException{
		return service.printQRCode(content);
	}

	public int printQRCode(String content, int size) throws RemoteException{
		// Defaults to UTF-8 encoding and centred alignment.
		return service.printQRCodeExt(content, "UTF-8", size, Align.CENTER.mAlign);
	}

	public int printQRCode(String content, int size, Align align) throws RemoteException{
		return service.printQRCodeExt(content, "UTF-8", size, align.mAlign);
	}

	public int printPDF417(String content) throws RemoteException{
		// Uses PAPER_WIDTH for both units and centred alignment.
		return service.printPDF417(content, PAPER_WIDTH, PAPER_WIDTH,
				Align.CENTER.mAlign);
	}

	public int printPDF417(String content, int widthUnit, int heightUnit) throws RemoteException{
		return service
				.printPDF417(content, widthUnit, heightUnit, Align.CENTER.mAlign);
	}

	public int printPDF417(String content, int widthUnit, int heightUnit,
			Align align) throws RemoteException{
		return service.printPDF417(content, widthUnit, heightUnit, align.mAlign);
	}

	public int setGrayLevel(int level) throws RemoteException{
		return service.setGrayLevel(level);
	}

	public int SDK_Printer_Test() throws RemoteException{
		return service.SDK_Printer_Test();
	}

	//蓝牙打印初始化
	public int initBlueToothPrint(ICallback callback) throws RemoteException{
		// Command 1 is the only one that passes a callback; the later steps send null.
		return service.blueToothPrint(1, callback);
	}

	//开始蓝牙打印
	public int startBlueToothPrint() throws RemoteException{
		return service.blueToothPrint(2, null);
	}
	//结束蓝牙打印
	public int finishBlueToothPrint() throws RemoteException{
		return service.blueToothPrint(10, null);
	}
	//获取当前蓝牙打印状态
	public void CheckBlueToothPrintStatus() throws RemoteException{
		 // The remote result is discarded, so the status is not returned here.
		 service.blueToothPrint(12, null);
	}
	//蓝牙热敏打印小票打印接口
	public int escposBlueToothPrint(byte[] printData) throws RemoteException{
		return service.escposBlueToothPrint(printData);
	}


	//清除打印机累计步数
	public int Get_ClearPrinterMileage(int state, byte[] reason) throws RemoteException{
		return service.Get_ClearPrinterMileage(state,reason);
	}

	public int printPaper_trade(int tradeType, int step)  throws RemoteException{
		return service.printPaper_trade(tradeType, step);
	}

	//设置自定义字体
	//如果不用自定义字体，则将PrintFontType赋值为""即可。
	public void setPrintFontType(Context context, String PrintFontType)
			throws IOException, RemoteException {
		InputStream myInput;
		byte[] b = new byte[1];
		// An empty name sends flag byte 0 and skips the copy; a null name is not equal to "" and
		// makes new File throw NullPointerException.
		if ("".equals(PrintFontType)) {
			b[0] = 0;
			service.setPrintFontType(b);
			return;
		}

		File file = new File(PrintFontType);
		// The name is opened as an asset path; a missing asset throws IOException before the
		// output file is created.
		myInput = context.getAssets().open(file.getPath());
		// Both streams are closed when the copy ends, also when it fails.
		try (InputStream in = myInput; OutputStream myOutput = new FileOutputStream(
				new File("/sdcard/FontType.TTF"))) {
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) != -1) {
				// A zero-length read falls back to a single-byte read so the loop still advances;
				// -1 from it ends the copy.
				if (length != 0) {
					myOutput.write(buffer, 0, length);
				} else {
					int data = 0;
					if ((data = myInput.read()) < 0) {
						break;
					}
					myOutput.write(data);
				}
			}
		}

		// Flag 1 is sent only after the whole copy succeeds; any IOException from the copy skips
		// it.
		b[0] = 1;
		service.setPrintFontType(b);
	}
}
