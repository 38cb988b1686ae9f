package jalrarix.sdk4.libbasebinder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.RemoteException;
import android.text.TextPaint;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jalrarix.sdk4.base.IBaseService;
import jalrarix.sdk4.base.ICallback;

/**
 * Wrapper over the bound service. Enums are sent as their numbers, not as objects. Local work
 * happens only in the Font overloads of printString (measuring and alignment mirroring) and in
 * setPrintFontType. Every other method forwards its arguments and returns the service's code.
 */
public class Printer extends BaseBinder {
    static final String TAG = "Printer";
    /**
     * In the units of TextPaint.measureText. Used for the line-count estimate and as the default
     * PDF417 width and height.
     */
    public static final int PAPER_WIDTH = 384;
    private IBaseService mService;
    private String pkgName = "";

    /**
     * 构造函数，创建打印对象
     */
    public Printer(Context context) {
        super();
        getInstance(context);
        // mService is assigned only here, and every print call below uses it.
        mService = IBaseService.Stub.asInterface(queryBinder(-1));
    }

    /**
     * 获取打印机的状态
     *
     * @return int[0]: 1--打印正常。2-缺纸。3-打印完成。
     * @throws RemoteException
     */
    public int getPrinterStatus(int[] status) throws RemoteException {
        return mService.getPrinterStatus(status);
    }

    /**
     * 清除打印信息
     *
     * @throws RemoteException
     */
    public int clearPrintDataCache() throws RemoteException {
        return mService.clearPrintDataCache();
    }

    /**
     * 初始化打印机，在开始打印前调用该函数
     *
     * @throws RemoteException
     */
    public int printInit() throws RemoteException {
        return mService.printInit();
    }

    /**
     * 打印模块走纸
     *
     * @param times 走纸步数
     * @throws RemoteException
     */
    public int printPaper(int times) throws RemoteException {
        return mService.printPaper(times);
    }

    /**
     * 结束该页打印，在一次的打印任务结束时调用该函数
     *
     * @throws RemoteException
     */
    public int printFinish() throws RemoteException {
        return mService.printFinish();
    }

    /**
     * 打印文本。
     *
     * @param text        要打印的字符串。
     * @param fontSize    字体大小
     * @param align       对齐方式 Align.LEFT ,Align.CENTER, Align.RIGHT
     * @param isBold      是否粗体
     * @param isItalic 是否斜体
     * @throws RemoteException
     */
    public int printString(String text, int fontSize, Align align, boolean isBold,
                           boolean isItalic) throws RemoteException {
        return mService.printString(text, fontSize, align.mAlign, isBold, isItalic);
    }

    /**
     * 打印文本。
     *
     * @param text        要打印的字符串
     * @param font        字体
     * @param fontSize    字体大小
     * @param align       对齐方式 Align.LEFT ,Align.CENTER, Align.RIGHT
     * @param isBold      是否粗体
     * @param isItalic 是否斜体
     * @param isUnLine    是否下划线
     * @throws RemoteException
     */
    public int printString(String text, Font font, int fontSize, Align align, boolean isBold,
                           boolean isItalic, boolean isUnLine) throws RemoteException {
        // This TextPaint only measures the text for the line-spacing estimate and is never sent.
        // The service receives font, size, alignment and style flags separately, with leftOffset
        // and letterWidth fixed at 0.
        TextPaint textpaint = new TextPaint();
        textpaint.setTextSize(fontSize);
        if (isBold) {
            textpaint.setFakeBoldText(true);
        }
        if (isItalic) {
            textpaint.setTextSkewX(-0.5f);
        }
        if (isUnLine) {
            textpaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }
        Typeface typeface1 = Typeface.DEFAULT;
        // The cases match the Font enum numbers 0 to 4; any other value keeps Typeface.DEFAULT.
        switch (font.mFont) {
            case 0:
                typeface1 = Typeface.DEFAULT;
                break;
            case 1:
                typeface1 = Typeface.MONOSPACE;
                break;
            case 2:
                typeface1 = Typeface.SERIF;
                break;
            case 3:
                typeface1 = Typeface.SANS_SERIF;
                break;
            case 4:
                typeface1 = Typeface.DEFAULT_BOLD;
                break;
        }
        textpaint.setTypeface(typeface1);
        float contentSize = textpaint.measureText(text);
        float lineSpacing = 1f;
        // 文字超过一行纸宽时，按所占行数估算行间距
        if (contentSize > PAPER_WIDTH) {
            // Worked numbers with PAPER_WIDTH 384: contentSize 900 gives fullLine 2 and remainder
            // 132, so lineSpacing is 3.5. Exactly 768 gives remainder 0 and lineSpacing 2, and
            // anything up to 384 gives 1. Just past one line, 385 jumps straight to 2.5.
            float remainder = contentSize % PAPER_WIDTH;
            // The cast binds to contentSize before the division, so this is integer division of
            // the truncated width: 900.7 becomes 900, and 900 / 384 = 2.
            int fullLine = (int) contentSize / PAPER_WIDTH;
            lineSpacing = fullLine;
            if (remainder > 0) {
                lineSpacing = fullLine + 1.5f;
            }
        } else {
            lineSpacing = 1f;
        }
        Log.d("send--BasePrint", "fontSize==" + fontSize + "\ncontentSize==" + contentSize
                + "\nlineSpacing==" + lineSpacing + "\nalign==" + align + "\nisBold=="
                + isBold + "\nisItalic==" + isItalic);
        return mService.printString(text, 0, 0, lineSpacing, font.mFont,
                fontSize, align.mAlign, isBold, isItalic, isUnLine);
    }

    /**
     * 文字打印，切换印的顺序
     *
     * @param text        要打印的文字
     * @param font        字体
     * @param fontSize    字体大小
     * @param align       对齐方式
     * @param isBold      是否粗体
     * @param isItalic 是否斜体
     * @param isUnLine    是否下划线
     * @param isRtoL      是否反顺序
     * @return
     * @throws RemoteException
     */
    public int printString(String text, Font font, int fontSize, Align align, boolean isBold,
                           boolean isItalic, boolean isUnLine, boolean isRtoL) throws RemoteException {
        // Only the alignment is mirrored; CENTER stays as it is. The text keeps its original order
        // and then goes through the same spacing estimate.
        if (isRtoL) {
            if (Align.RIGHT == align) {
                align = Align.LEFT;
            } else if (Align.LEFT == align) {
                align = Align.RIGHT;
            }
        }
        return printString(text, font, fontSize, align, isBold, isItalic, isUnLine);
    }

    /**
     * 打印文本,参数设置更加宽泛.
     *
     * @param text        要打印的字符串
     * @param leftOffset  左偏移
     * @param letterWidth 字宽
     * @param lineSpacing 行间距
     * @param fontSize    字体大小
     * @param align       对齐方式 Align.LEFT ,Align.CENTER, Align.RIGHT
     * @param isBold      是否粗体
     * @param isItalic 是否斜体
     * @param isUnLine    是否下划线
     * @throws RemoteException
     */
    public int printStringBase(String text, int leftOffset, float letterWidth, float lineSpacing,
                               int fontSize, Align align, boolean isBold, boolean isItalic, boolean isUnLine)
            throws RemoteException {
        return mService.printStringBase(text, leftOffset, letterWidth, lineSpacing, fontSize,
                align.mAlign, isBold, isItalic, isUnLine);
    }
    public int printStringExt(String text, int leftOffset, float letterWidth, float lineSpacing, Font fontType,
                              int fontSize, Align align, boolean isBold, boolean isItalic, boolean isUnLine)
            throws RemoteException {
        return mService.printStringExt(text, leftOffset, letterWidth, lineSpacing, fontType.mFont, fontSize,
                align.mAlign, isBold, isItalic, isUnLine);
    }
    /**
     * 一行打印两个字符串
     *
     * @param strLeft         要打印的字符串
     * @param strRight         要打印的字符串
     * @param lineSpacing  行间距
     * @param fontType     字体类型 0=>Typeface.DEFAULT 1=>Typeface.MONOSPACE 2=>Typeface.SERIF
     *                     3=>Typeface.SANS_SERIF 4=>Typeface.DEFAULT_BOLD
     * @param fontSize     字体大小
     * @param align        对齐方式，0=>居左 1=>居中 2=>居右
     * @param is_LINE_BOLD 是否加粗
     * @param is_STALICERR 是否斜体
     * @param is_UNDERLINE 是否下划线
     * @throws RemoteException
     */
    public int print2StringInLine(String strLeft, String strRight, float lineSpacing, Font fontType,
                                  int fontSize, Align align, boolean is_LINE_BOLD, boolean is_STALICERR,
                                  boolean is_UNDERLINE) throws RemoteException {
        return mService.print2StringInLine(strLeft, strRight, lineSpacing, fontType.mFont, fontSize,
                align.mAlign, is_LINE_BOLD, is_STALICERR, is_UNDERLINE);
    }

    /**
     * 打印带缩放的字符串
     *
     * @param text        要打印的字符串
     * @param leftOffset  左偏移
     * @param letterWidth 字宽
     * @param lineSpacing 行间距
     * @param scaleX      字符串宽度缩放
     * @param fontType    字体类型 0=>Typeface.DEFAULT 1=>Typeface.MONOSPACE 2=>Typeface.SERIF
     *                    3=>Typeface.SANS_SERIF 4=>Typeface.DEFAULT_BOLD
     * @param fontSize    字体大小
     * @param align       对齐方式，0=>居左 1=>居中 2=>居右
     * @param isBold      是否加粗
     * @param isItalic 是否斜体
     * @param isUnLine    是否下划线
     * @throws RemoteException
     */
    public int printStringWithScaleX(String text, int leftOffset, float letterWidth, float lineSpacing, float scaleX,
                                     Font fontType, int fontSize, Align align, boolean isBold, boolean isItalic,
                                     boolean isUnLine) throws RemoteException {
        return mService.printStringWithScaleX(text, leftOffset, letterWidth, lineSpacing, scaleX, fontType.mFont,
                fontSize, align.mAlign, isBold, isItalic, isUnLine);
    }

    /**
     * 打印图像。
     *
     * @param bitmap 要打印的bitmap
     * @param height 要打印的图像的高度,为0 时自动计算高度
     * @param type   对齐方式 Align.LEFT ,Align.CENTER, Align.RIGHT
     * @throws RemoteException
     */
    public int printImage(Bitmap bitmap, int height, Align type) throws RemoteException {
        return mService.printImage(bitmap, height, type.mAlign);
    }

    /**
     * 打印图片，可调控偏移
     *
     * @throws RemoteException
     */
    public int printImageBase(Bitmap bitmap, int width, int height, Align type, int offset) throws RemoteException {
        return mService.printImageBase(bitmap, width, height, type.mAlign, offset);
    }

    /**
     * 打印条形码。
     *
     * @param content   要打印的条形码内容
     * @param height    条形码的高度
     * @param isShowTxT 是否显示内容
     * @throws RemoteException
     */
    public int printBarCode(String content, int height, boolean isShowTxT) throws RemoteException {
        return mService.printBarCode(content, height, isShowTxT);
    }

    /**
     * 打印条形码的拓展形式
     *
     * @param content      要打印的条形码内容
     * @param barcodeType  条形码的类型
     * @param codeWidth    条形码的窄宽，Barcode.SMALL, NORMAL, LARGE,HUGE
     * @param barcodeHight 条形码的高度
     * @param offset       偏移
     * @throws RemoteException
     */
    public int printBarCodeBase(String content, BarcodeType barcodeType, BarcodeWidth codeWidth,
                                int barcodeHight, int offset) throws RemoteException {
        return mService.printBarCodeBase(content, barcodeType.mType, codeWidth.mValue, barcodeHight, offset);
    }

    /**
     * 打印二维码
     *
     * @param content 要打印的二维码内容
     * @throws RemoteException
     */
    public int printQRCode(String content) throws RemoteException {
        return mService.printQRCode(content);
    }

    /**
     * 打印二维码
     *
     * @param content 要打印的二维码内容
     * @param width   二维码宽度
     * @throws RemoteException
     */
    public int printQRCode(String content, int width) throws RemoteException {
        // Defaults to UTF-8 and centered. The one-argument printQRCode instead uses a separate
        // service call that takes neither width nor alignment.
        return mService.printQRCodeExt(content, "UTF-8", width, Align.CENTER.mAlign);

    }

    /**
     * 打印二维码
     *
     * @param content
     * @param width   二维码宽度
     * @param type
     * @throws RemoteException
     */
    public int printQRCode(String content, int width, Align type) throws RemoteException {
        return mService.printQRCodeExt(content, "UTF-8", width, type.mAlign);
    }

    /**
     * 打印PDF417二维码。
     *
     * @param content : 要打印的字符串
     * @throws RemoteException
     */
    public int printPDF417(String content) throws RemoteException {
        // Without size arguments the code is 384 by 384, one full paper width, and centered.
        // Overloads that take option go to the service's b(...), and the others go to a(...).
        return mService.printPDF417(content, PAPER_WIDTH, PAPER_WIDTH, Align.CENTER.mAlign);
    }

    /**
     * 打印PDF417二维码。
     *
     * @param content : 要打印的字符串
     * @param option  : 1:黑边长度(点数)
     * @throws RemoteException
     */
    public int printPDF417(String content, int option) throws RemoteException {
        return mService.printPDF417(content, PAPER_WIDTH, PAPER_WIDTH, Align.CENTER.mAlign, option);
    }

    /**
     * 打印PDF417二维码。
     *
     * @param content : 要打印的字符串
     * @param width   : 二维码宽度
     * @param height  : 二维码高度
     * @throws RemoteException
     */
    public int printPDF417(String content, int width, int height) throws RemoteException {
        return mService.printPDF417(content, width, height, Align.CENTER.mAlign);
    }

    /**
     * 打印PDF417二维码。
     *
     * @param content           : 要打印的字符串
     * @param width             : 二维码宽度
     * @param height            : 二维码高度
     * @param type              : 对齐方式
     * @param option            : 1:黑边长度(点数)
     * @throws RemoteException
     */
    public int printPDF417(String content, int width, int height, Align type, int option)
            throws RemoteException {
        return mService.printPDF417(content, width, height, type.mAlign, option);
    }

    /**
     * 打印PDF417二维码。
     *
     * @param content : 要打印的字符串
     * @param width   : 二维码宽度
     * @param height  : 二维码高度
     * @param type    : 对齐方式
     * @throws RemoteException
     */
    public int printPDF417(String content, int width, int height, Align type) throws RemoteException {
        return mService.printPDF417(content, width, height, type.mAlign);
    }

    /**
     * 打印PDF417二维码。
     *
     * @param content : 要打印的字符串
     * @param width   : 二维码宽度
     * @param height  : 二维码高度
     * @param option  : 1:黑边长度(点数)
     * @throws RemoteException
     */
    public int printPDF417(String content, int width, int height, int option) throws RemoteException {
        return mService.printPDF417(content, width, height, Align.CENTER.mAlign, option);
    }

    /**
     * 灰度设定
     *
     * @param graylevel 灰度等级
     * @throws RemoteException
     */
    public int setGrayLevel(int graylevel) throws RemoteException {
        return mService.setGrayLevel(graylevel);
    }

    /**
     * SDK测试
     *
     * @throws RemoteException
     */
    public int SDK_Printer_Test() throws RemoteException {
        return mService.SDK_Printer_Test();

    }

    public int initBlueToothPrint(ICallback callback) throws RemoteException {
        // The four Bluetooth methods share one service method and differ only in the first
        // argument (1, 2, 10, 12). Only this one passes a callback.
        return mService.blueToothPrint(1, callback);
    }

    public int startBlueToothPrint() throws RemoteException {
        return mService.blueToothPrint(2, null);
    }

    public int finishBlueToothPrint() throws RemoteException {
        return mService.blueToothPrint(10, null);

    }

    public void CheckBlueToothPrintStatus() throws RemoteException {
        // The service's result is discarded, so this method reports nothing back.
        mService.blueToothPrint(12, null);
        return;
    }

    public int escposBlueToothPrint(byte[] sendData) throws RemoteException {
        return mService.escposBlueToothPrint(sendData);
    }

    public int Get_ClearPrinterMileage(int type, byte[] reback) throws RemoteException {
        return mService.Get_ClearPrinterMileage(type, reback);
    }

    /**
     * 打印模块走纸
     *
     * @param trade_type 打印类型 0x00模板，0x01单据，0x02流水，0x03行程单
     * @param times      走纸步数
     * @throws RemoteException
     */
    public int printPaper_trade(int trade_type, int times) throws RemoteException {
        return mService.printPaper_trade(trade_type, times);
    }

    public void setPrintFontType(Context con, String path) throws IOException, RemoteException {
        // An empty path sends 0x00. Any other path is copied from assets to /sdcard/FontType.TTF,
        // overwriting an earlier copy, and 0x01 is sent only after the copy is closed. An
        // IOException during the copy propagates, so no flag is sent. A null path is not treated
        // as empty, because new File(null) throws NullPointerException.
        byte[] value = new byte[1];
        if ("".equals(path)) {
            value[0] = 0x00;
            mService.setPrintFontType(value);
        } else {
            // 将assets中的字体文件复制到外部存储
            File file = new File("/sdcard/FontType.TTF");
            // Both streams are closed when the copy ends, also when it fails.
            try (InputStream in = con.getAssets().open(new File(path).getPath());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] b = new byte[1024];
                int index;
                while ((index = in.read(b)) != -1) {
                    if (index != 0) {
                        out.write(b, 0, index);
                    } else {
                        int cc = in.read();
                        if (cc < 0) {
                            break;
                        }
                        out.write(cc);
                    }
                }
            }

            value[0] = 0x01;
            mService.setPrintFontType(value);
        }
    }

    /**
     * The numbers are sent to the service as they are and must stay in step with the switch in
     * printString. Changing a number changes what the service receives; reordering constants does
     * not.
     */
    public enum Font {
        /**
         * DEFAULT 默认字体
         * MONOSPACE 等宽字体，每个字符宽度相同
         * SERIF 有笔画末端装饰
         * SANS_SERIF 无笔画末端装饰
         * DEFAULT_BOLD 粗体
         */
        DEFAULT(0), MONOSPACE(1), SERIF(2), SANS_SERIF(3), DEFAULT_BOLD(4);
        private final int mFont;

        Font(int type) {
            mFont = type;
        }
    }

    /**
     * The service receives 0, 1 or 2 through mAlign, never the enum itself.
     */
    public enum Align {
        LEFT(0), CENTER(1), RIGHT(2);
        private int mAlign;

        Align(int align) {
            mAlign = align;
        }
    }

    ;

    /**
     * Each mType is sent unchanged. The numbers are explicit, so reordering keeps them, and a new
     * constant needs its own number.
     */
    public enum BarcodeType {
        AZTEC(0), CODABAR(1), CODE_39(2), CODE_93(3),
        CODE_128(4), DATA_MATRIX(5), EAN_8(6), EAN_13(7),
        ITF(8), MAXICODE(9), PDF_417(10), QR_CODE(11),
        RSS_14(12), RSS_EXPANDED(13), UPC_A(14), UPC_E(15),
        UPC_EAN_EXTENSION(16);

        private int mType;

        BarcodeType(int type) {
            mType = type;
        }

    }

    /**
     * The numbers start at 2, not 0. mValue, not the ordinal, is what printBarCodeBase sends.
     */
    public enum BarcodeWidth {
        SMALL(2), NORMAL(3), LARGE(4), HUGE(5);
        private final int mValue;

        BarcodeWidth(int value) {
            mValue = value;
        }
    }
}
