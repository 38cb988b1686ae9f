package br.com.alvonia.gedi;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.enums.GEDI_INFO_e_ControlNumber;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.interfaces.IINFO;

/**
 * Base for device info access. Each operation throws GediException 10002 until a subclass
 * overrides it, and the final copy methods turn results into int return codes for byte-buffer
 * callers.
 */
public abstract class InfoBase implements IINFO {

    private static final Logger logger = Logger.getLogger(InfoBase.class.getName());


    // region IReadableControlNumber:
    @Override
    public String ControlNumberGet(GEDI_INFO_e_ControlNumber eCN) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    /**
     * Método usado para obter um número de controle armazenado no produto.
     * <p>
     * Passo 1: chama o método ControlNumberGet passando o tipo convertido do valor numérico.
     * Passo 2: copia a String obtida (em UTF-8) para o buffer apbControlNumber.
     * <p>
     *
     * @param nType              indica o número de controle que será obtido.
     * @param apbControlNumber   recebe o valor do número de controle
     * @return 0 em caso de sucesso, senão o código de erro
     */
    public final int copyControlNumber(int nType, byte[] apbControlNumber) {
        try {
            String sNumValue = ControlNumberGet(GEDI_INFO_e_ControlNumber.valueOf( nType));
            byte [] src = sNumValue.getBytes("UTF-8");
            // Every UTF-8 byte is copied. The buffer must hold at least that many bytes, and no
            // zero terminator is written.
            System.arraycopy(src, 0, apbControlNumber, 0, src.length);
            return 0;
        } catch (GediException e) {
            // Errors from ControlNumberGet, including the default 10002, come back as their own
            // code. Any other exception, such as a too-small buffer, is logged and mapped to
            // 10500.
            return e.getErrorCode().getValue();
        } catch (Exception e) {
            logger.error("[ControlNumberGet]" , e);
            return GEDI_e_Ret.INFO_ERROR.getValue();
        }
    }
    // endregion

    // region IWritableControlNumber:
    public void setControlNumber(GEDI_INFO_e_ControlNumber eCN, String valueToSet) throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    /**
     * <p>Método usado para definir um número de controle armazenado no produto.</p>
     * <p>
     * Esse método converte o valor recebido como byte[] em String.</br>
     * <b>Passo 1:</b> Cria a String a partir do byte[].<p>
     * <b>Passo 2:</b> Chama o método {@code setControlNumber(GEDI_INFO_e_ControlNumber, String)}.</p>
     *
     * @param nType             Indica o número de controle que será definido.
     * @param apbControlNumber  Valor do número de controle a ser gravado.
     * @return 0 caso não ocorra nenhum erro na execuçâo, senão o código de erro.
     */
    public final int setControlNumberFromBytes(int nType, byte[] apbControlNumber) {
        try {
            // The bytes are decoded with the platform default charset, and the whole array is
            // used, so any trailing padding or zero bytes become part of the String.
            String sControlNumber = new String(apbControlNumber);
            this.setControlNumber(GEDI_INFO_e_ControlNumber.valueOf(nType), sControlNumber);
            return 0;
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        } catch (Exception e) {
            // The log tag reads ControlNumberGet even though this path sets the value.
            logger.error("[ControlNumberGet]" , e);
            return GEDI_e_Ret.INFO_ERROR.getValue();
        }
    }
    // endregion

    // region IFirmwareVersion:
    public String FirmwareVersionGet() throws GediException {
        throw new GediException(GEDI_e_Ret.NOT_AVAILABLE);
    }

    /**
     * <p>Método usado para obter o firmware do produto.</p>
     * <p>
     * Esse método converte o tipo String resultado do método {@code FirmwareVersionGet()} para byte[].
     * <b>Passo 1:</b> Chama o método {@code FirmwareVersionGet()}.</p>
     * <b>Passo 2:</b> Copia o resultado para o byte[] e termina com um byte zero.
     *
     * @param pabVersion : Recebe a versão do firmware.
     * @return 0 em caso de sucesso, senão o código de erro.
     */
    public final int copyFirmwareVersion(byte[] pabVersion) {
        try {
            String sFwVersion = FirmwareVersionGet();
            // getBytes() here uses the default charset, and the copy length is the char count. The
            // buffer needs length()+1 bytes for the terminator written next. For example, "1.0.3"
            // needs 6 bytes.
            System.arraycopy(sFwVersion.getBytes(), 0, pabVersion, 0, sFwVersion.length());
            pabVersion[sFwVersion.length()] = 0;

            return 0;
        } catch (GediException e) {
            return e.getErrorCode().getValue();
        } catch (Exception e) {
            logger.error("[FirmwareVersionGet]" , e);
            return GEDI_e_Ret.INFO_ERROR.getValue();
        }
    }
    // endregion
}
