/*
 * Implements the AbstractPrinter operations by turning each request into calls on a DeviceBridge.
 * Text is first drawn into a bitmap with StaticLayout. Text, pictures and blank space all reach
 * the printer through printImageBase, while barcodes use printPdf417 or printBarcode. Output then
 * calls printPaper followed by printFinish to produce the result. Native return codes become GEDI
 * status values or GediException codes, and other failures are logged and wrapped as PRNTR_ERROR.
 * Paper usage is read from the bridge as four bytes and decoded most significant first.
 */
package br.com.alvonia.gedi.driver;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.RemoteException;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.AbstractPrinter;
import br.com.alvonia.gedi.enums.GEDI_PRNTR_e_Alignment;
import br.com.alvonia.gedi.enums.GEDI_PRNTR_e_BarCodeType;
import br.com.alvonia.gedi.enums.GEDI_PRNTR_e_Status;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_PRNTR_st_BarCodeConfig;
import br.com.alvonia.gedi.structs.GEDI_PRNTR_st_PictureConfig;
import br.com.alvonia.gedi.structs.GEDI_PRNTR_st_StringConfig;

import jalrarix.sdk4.libbasebinder.Printer;

public class PrinterDevice extends AbstractPrinter {

    private static final Logger LOG = Logger.getLogger(PrinterDevice.class.getSimpleName());

    /**
     * Bridge that every printer call in this class goes through; only the constructor assigns it.
     */
    private DeviceBridge printer;

    PrinterDevice(DeviceBridge printer) {
        this.printer = printer;
    }

    /**
     * Decodes a big-endian byte sequence by shifting each byte into place and summing. For {0x00,
     * 0x00, 0x01, 0x02}, i=2 adds 1 << 8 = 256 and i=3 adds 2, giving 258. Null or empty input
     * returns 0. With four bytes, a first byte of 0x80 or more gives a negative int.
     */
    private static int bytesToInt(byte[] valor) {

        int resultado = 0;

        if (valor == null ||
                valor.length == 0) {
            return resultado;
        }

        int k = 0;
        for (int i = 0; i < valor.length; i++) {
            // Masking with 0xFF keeps a Java byte such as 0xFF at 255 instead of sign-extending it
            // to -1.
            k = valor[i] & 0xFF;
            k <<= 8 * (valor.length - i - 1);
            resultado += k;
        }
        return resultado;
    }

    /**
     * Renderiza texto em render image para ser impresso com o método {@link DeviceBridge#printImageBase(Bitmap, int, int, Printer.Align, int)}.
     *
     * @param text   Texto.
     * @param config Configuração de renderização.
     * @return Imagem do texto.
     */
    private Bitmap renderText(String text, GEDI_PRNTR_st_StringConfig config) {
        // The bitmap is narrowed by the offset because DrawStringExt passes the same offset to
        // printImageBase. With offset 10, the text wraps at PAPER_WIDTH - 10 pixels.
        int width = Printer.PAPER_WIDTH - config.offset;

        // The paint's alignment maps to layout alignment: LEFT becomes ALIGN_NORMAL, CENTER
        // becomes ALIGN_CENTER and RIGHT becomes ALIGN_OPPOSITE. ALIGN_NORMAL stays as the
        // fallback for any other value, since the switch has no default.
        Layout.Alignment align = Layout.Alignment.ALIGN_NORMAL;
        switch (config.paint.getTextAlign()) {
            case LEFT: {
                align = Layout.Alignment.ALIGN_NORMAL;
                break;
            }
            case CENTER: {
                align = Layout.Alignment.ALIGN_CENTER;
                break;
            }
            case RIGHT: {
                align = Layout.Alignment.ALIGN_OPPOSITE;
                break;
            }
        }
        // The layout's copy of the paint is set to LEFT after its alignment is read, since a
        // non-left paint alignment would shift glyphs a second time inside the layout. The
        // caller's config keeps its alignment.
        TextPaint paint = new TextPaint(config.paint);
        paint.setTextAlign(Paint.Align.LEFT);
        // Wraps the text at width pixels, with config.lineSpace added between lines as extra
        // spacing. Because includepad is off, no font padding is added at the top and bottom.
        StaticLayout staticLayout = new StaticLayout(
                text, // String source
                paint, // Paint paint
                width, // int width
                align, // Layout.Alignment alignment
                1.0f, // float spacingmult
                config.lineSpace, // float spacingadd
                false // boolean includepad
        );

        // Cria um bitmap (imagem) com a renderização do texto.
        Bitmap bitmap = Bitmap.createBitmap(width,
                staticLayout.getHeight() + config.lineSpace, // Ajusta a altura da impressão.
                Bitmap.Config.ARGB_8888);

        // Desenha texto no canvas (tela).
        staticLayout.draw(new Canvas(bitmap));

        // The bitmap is width pixels wide and one lineSpace taller than the layout. For example, a
        // 48-pixel layout with lineSpace 4 gives 52 rows. Pixels not covered by glyphs stay
        // transparent, as createBitmap leaves them.
        return bitmap;
    }

    /**
     * Retorna o estado da impressora.
     *
     * @return Status da impressora.
     * @throws GediException Lançado em caso de erro na operação.
     */
    @Override
    public GEDI_PRNTR_e_Status Status() throws GediException {
        // One-element array that the bridge fills with the native status code.
        int[] status = new int[1];
        try {

            printer.getPrinterStatus(status);

            // Codes 0, 138 and 139 return OK, OUT_OF_PAPER and OVERHEAT. Codes 1 and 6 throw
            // INVALID_PARAMETER and PRNTR_ERROR instead of returning a status, and any other code
            // is UNKNOWN_ERROR. These GediExceptions are not caught by the RemoteException
            // handler, so they reach the caller unchanged.
            switch (status[0]) {
                case 0: {
                    return GEDI_PRNTR_e_Status.OK;
                }
                case 1: {
                    throw new GediException(GEDI_e_Ret.INVALID_PARAMETER);
                }
                case 138: {
                    return GEDI_PRNTR_e_Status.OUT_OF_PAPER;
                }
                case 139: {
                    return GEDI_PRNTR_e_Status.OVERHEAT;
                }
                case 6: {
                    throw new GediException(GEDI_e_Ret.PRNTR_ERROR);
                }
                default: {
                    return GEDI_PRNTR_e_Status.UNKNOWN_ERROR;
                }
            }
        } catch (RemoteException ex) {
            LOG.error("[getPrinterStatus] Exception.", ex);
            throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[getPrinterStatus] Exception.", ex);
        }
    }

    /**
     * Inicializa impressora.
     *
     * @throws GediException Lançado em caso de erro na operação.
     */
    @Override
    public void Init() throws GediException {
        try {
            // printInit runs before printPrepare. A failure in either is logged and rethrown as
            // PRNTR_ERROR, with the original exception as the cause.
            this.printer.printInit();
            this.printer.printPrepare();
        } catch (Exception ex) {
            LOG.error("[Init] Exception.", ex);
            throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[Init] Exception.", ex);
        }
    }

    @Override
    public void DrawStringExt(GEDI_PRNTR_st_StringConfig config, String szText) throws GediException {
        try {
            // A null config is replaced by one built on a default Paint, so renderText still has a
            // paint to read alignment and font metrics from.
            if (config == null) {
                config = new GEDI_PRNTR_st_StringConfig(new Paint());
            }

            // Renderiza texto.
            Bitmap bitmap = renderText(szText, config);
            // The bitmap is always sent LEFT-aligned at its own size, because centering or right
            // alignment already happened inside the bitmap. config.offset is passed as the printer
            // offset, and any nonzero return counts as failure.
            int ret = this.printer.printImageBase(bitmap, bitmap.getWidth(), bitmap.getHeight(),
                    Printer.Align.LEFT, config.offset);
            if (ret != 0) {
                throw new GediException(GEDI_e_Ret.PRNTR_ERROR,
                        "[DrawStringExt] Error in printImageBase ret=" + ret);
            }
        } catch (Exception ex) {
            LOG.error("[DrawStringExt] Exception.", ex);
            throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[DrawStringExt] Exception.", ex);
        }
    }

    @Override
    public void DrawPictureExt(GEDI_PRNTR_st_PictureConfig config, Bitmap bitmap) throws GediException {
        // This check sits outside the try block, so a null bitmap reaches the caller as
        // INVALID_PARAMETER rather than being wrapped as PRNTR_ERROR.
        if (bitmap == null) {
            throw new GediException(GEDI_e_Ret.INVALID_PARAMETER, "[DrawPictureExt] Bitmap is null.");
        }
        if (config == null) {
            config = new GEDI_PRNTR_st_PictureConfig();
        }

        // Parâmetros.
        int offset = config.offset;
        int width = config.width;
        int height = config.height;
        GEDI_PRNTR_e_Alignment alignment = config.alignment;

        // Validação de parâmetros.
        if (offset < 0) {
            offset = 0;
        }
        // A non-positive width or height falls back to the bitmap's own size. For example, width 0
        // and height 120 on a 200x80 bitmap prints with width 200 and height 120.
        if (width <= 0) {
            width = bitmap.getWidth();
        }
        if (height <= 0) {
            height = bitmap.getHeight();
        }
        if (alignment == null) {
            alignment = GEDI_PRNTR_e_Alignment.LEFT;
        }

        try {
            Printer.Align align;
            // GEDI alignments map one-to-one to Printer.Align. The default branch is reached only
            // by a constant other than LEFT, CENTER or RIGHT.
            switch (alignment) {
                case LEFT: {
                    align = Printer.Align.LEFT;
                    break;
                }
                case CENTER: {
                    align = Printer.Align.CENTER;
                    break;
                }
                case RIGHT: {
                    align = Printer.Align.RIGHT;
                    break;
                }
                default: {
                    align = Printer.Align.LEFT;
                    break;
                }
            }
            // A nonzero return from printImageBase is reported as PRNTR_ERROR, with the code in
            // the message.
            int ret = this.printer.printImageBase(bitmap, width, height, align, offset);
            if (ret != 0) {
                throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[DrawPictureExt] Error in printImageBase ret=" + ret);
            }
        } catch (Exception ex) {
            LOG.error("[DrawPictureExt] Exception.", ex);
            throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[DrawPictureExt] Exception.", ex);
        }
    }

    @Override
    public void DrawBlankLine(int height) throws GediException {
        try {
            // Zero or negative height is rejected before any bitmap is created, since
            // Bitmap.createBitmap requires positive dimensions.
            if (height <= 0) {
                throw new GediException(GEDI_e_Ret.INVALID_PARAMETER, "[DrawBarCode] Height must be greater than 0.");
            }

            // A newly created bitmap is fully transparent. Sending it at full paper width with
            // offset 0 therefore adds height rows of empty space to the output.
            Bitmap bitmap = Bitmap.createBitmap(Printer.PAPER_WIDTH, height, Bitmap.Config.ARGB_4444);
            int ret = this.printer.printImageBase(bitmap, Printer.PAPER_WIDTH, height, Printer.Align.LEFT, 0);
            if (ret != 0) {
                throw new GediException(GEDI_e_Ret.PRNTR_ERROR,
                        "[DrawBlankLine] Error in printImageBase ret=" + ret);
            }
        } catch (GediException ex) {
            // Rethrown as is, so the INVALID_PARAMETER and printImageBase errors keep their code
            // and message instead of being rewrapped by the general handler.
            throw ex;
        } catch (Exception ex) {
            LOG.error("[DrawBlankLine] Exception.", ex);
            throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[DrawBlankLine] Exception.", ex);
        }
    }

    @Override
    public void DrawBarCode(GEDI_PRNTR_st_BarCodeConfig config, String szText) throws GediException {
        try {

            // Config and barCodeType are required here; unlike DrawStringExt, no default config is
            // built.
            if (config == null) {
                throw new GediException(GEDI_e_Ret.INVALID_PARAMETER, "[DrawBarCode] Config is null.");
            }
            if (config.barCodeType == null) {
                throw new GediException(GEDI_e_Ret.INVALID_PARAMETER, "[DrawBarCode] Config barCodeType is null.");
            }


            int ret;
            // PDF 417 tem width proprio.
            if (config.barCodeType == GEDI_PRNTR_e_BarCodeType.PDF_417) {
                // PDF_417 bypasses toNativeBarcodeType and printBarcode. It needs a positive width
                // and passes width, height and white_Space to printPdf417; height is not validated
                // on this path.
                if (config.width <= 0) {
                    throw new GediException(GEDI_e_Ret.INVALID_PARAMETER, "[DrawBarCode] Config width is less than or equals 0.");
                }
                // Imprimi código de barras.
                ret = this.printer.printPdf417(szText, config.width, config.height, config.white_Space);
            } else {
                // Every other type needs a positive height. It is converted by toNativeBarcodeType
                // and printed with Printer.BarcodeWidth.NORMAL and a final argument of 0.
                if (config.height <= 0) {
                    throw new GediException(GEDI_e_Ret.INVALID_PARAMETER, "[DrawBarCode] Config height is less than or equals 0.");
                }
                // Imprimi código de barras.
                ret = this.printer.printBarcode(szText, toNativeBarcodeType(config.barCodeType),
                        Printer.BarcodeWidth.NORMAL, config.height, 0);
            }

            // A nonzero native return from either path becomes PRNTR_ERROR, with the barcode type
            // and code in the message.
            if (ret != 0) {
                throw new GediException(GEDI_e_Ret.PRNTR_ERROR,
                        String.format("[DrawBarCode] Error in native print. Type=%s; ret=%d.", config.barCodeType, ret));
            }
        } catch (GediException ex) {
            // Both handlers print the stack trace. GediExceptions from validation, from
            // toNativeBarcodeType and from the return check pass through unchanged. Any other
            // exception is wrapped as PRNTR_ERROR.
            ex.printStackTrace();
            throw ex;
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[DrawBarCode] Exception.", ex);
        }
    }

    /**
     * Executa a impressão.
     *
     * @throws GediException Lançado em caso de erro na operação.
     */
    @Override
    public void Output() throws GediException {
        int ret;
        try {
            // printPaper(0) produces the output. checkReturnCode then calls printFinish before it
            // interprets this return code.
            ret = printer.printPaper(0);
            checkReturnCode(ret);
        } catch (GediException ex) {
            // A GediException from checkReturnCode is rebuilt with an "[Output] " prefix, keeping
            // its error code and cause; for example, OUT_OF_PAPER stays OUT_OF_PAPER.
            throw new GediException(ex.getErrorCode(), "[Output] " + ex.getMessage(), ex.getCause());
        } catch (Exception ex) {
            LOG.error("[Output] Exception.", ex);
            throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[Output] Exception.", ex);
        }
    }

    @Override
    public int GetPaperUsage() throws GediException {
        // The bridge fills four bytes, which bytesToInt reads most significant first; for example,
        // 00 00 10 00 gives 4096.
        byte[] buffer = new byte[4];
        try {
            int ret;
            ret = this.printer.getPrinterPaperUsage(buffer);
            // Only RemoteException is caught here, so this GediException propagates directly. A
            // nonzero return skips decoding entirely.
            if (ret != 0) {
                throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[GetPaperUsage] getPrinterPaperUsage returned " + ret);
            }
        } catch (RemoteException ex) {
            LOG.error("[GetPaperUsage] Exception.", ex);
            throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[GetPaperUsage] Exception.", ex);
        }
        return bytesToInt(buffer);
    }

    @Override
    public void ResetPaperUsage() throws GediException {
        try {
            int ret;
            // Any nonzero code fails the reset. Bridge RemoteExceptions are logged and wrapped as
            // PRNTR_ERROR.
            ret = this.printer.resetPrinterPaperUsage();
            if (ret != 0) {
                throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[ResetPaperUsage] getPrinterPaperUsage returned " + ret);
            }
        } catch (RemoteException ex) {
            LOG.error("[GetPaperUsage] Exception.", ex);
            throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[ResetPaperUsage] Exception.", ex);
        }
    }


    /**
     * Finaliza a impressão e verifica código de retorno.
     *
     * @param ret Código de retorno.
     * @throws GediException Lançado em caso de erro.
     */
    private void checkReturnCode(int ret) throws GediException {
        LOG.error("[Prntr] throwExceptionIfError(ret), ret=" + ret);
        int retVal = 0;
        // printFinish runs first whatever ret is, so the job is finished even after printPaper
        // fails. If printFinish fails, its error is thrown and ret is never examined. On
        // RemoteException, the message shows retVal as 0, because the call never returned.
        try {
            retVal = printer.printFinish();
            LOG.error("[Prntr] printFinish() return=" + retVal);
            if (retVal != 0) {
                LOG.error("[Prntr] printFinish() fail");
                throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[printFinish] retVal=" + retVal);
            }
        } catch (RemoteException ex) {
            ex.printStackTrace();
            throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[Prntr] Print finish fail, printFinish return: " + retVal);
        }

        // Maps the printPaper code: 0 succeeds, 138 is PRNTR_OUT_OF_PAPER, 6 is PRNTR_NOT_READY,
        // and any other value is PRNTR_ERROR. Status treats code 6 differently, throwing
        // PRNTR_ERROR for it.
        switch (ret) {
            case 0:
                break;
            case 138:
                throw new GediException(GEDI_e_Ret.PRNTR_OUT_OF_PAPER, "[Prntr] Native method returned: " + ret);
            case 6:
                throw new GediException(GEDI_e_Ret.PRNTR_NOT_READY, "[Prntr] Native method returned: " + ret);
            default:
                throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "[Prntr] Native method returned: " + ret);
        }
    }

    /**
     * Converte código de barra gerenciano para código de barra wposdk.
     *
     * @param type Tipo de código de barra.
     * @return Código de barra wposdk.
     */
    private Printer.BarcodeType toNativeBarcodeType(GEDI_PRNTR_e_BarCodeType type) throws GediException {
        // Each GEDI barcode type maps to the native type of the same name. With no default branch,
        // an enum constant outside these cases falls through to the GediException. A null type
        // would throw NullPointerException in the switch, which DrawBarCode prevents by checking
        // for null first.
        switch (type) {
            case AZTEC:
                return Printer.BarcodeType.AZTEC;
            case CODABAR:
                return Printer.BarcodeType.CODABAR;
            case CODE_39:
                return Printer.BarcodeType.CODE_39;
            case CODE_93:
                return Printer.BarcodeType.CODE_93;
            case CODE_128:
                return Printer.BarcodeType.CODE_128;
            case DATA_MATRIX:
                return Printer.BarcodeType.DATA_MATRIX;
            case EAN_8:
                return Printer.BarcodeType.EAN_8;
            case EAN_13:
                return Printer.BarcodeType.EAN_13;
            case ITF:
                return Printer.BarcodeType.ITF;
            case MAXICODE:
                return Printer.BarcodeType.MAXICODE;
            case PDF_417:
                return Printer.BarcodeType.PDF_417;
            case QR_CODE:
                return Printer.BarcodeType.QR_CODE;
            case RSS_14:
                return Printer.BarcodeType.RSS_14;
            case RSS_EXPANDED:
                return Printer.BarcodeType.RSS_EXPANDED;
            case UPC_A:
                return Printer.BarcodeType.UPC_A;
            case UPC_E:
                return Printer.BarcodeType.UPC_E;
            case UPC_EAN_EXTENSION:
                return Printer.BarcodeType.UPC_EAN_EXTENSION;
        }
        throw new GediException(GEDI_e_Ret.PRNTR_ERROR, "Invalid barcode type" + type);
    }

}
