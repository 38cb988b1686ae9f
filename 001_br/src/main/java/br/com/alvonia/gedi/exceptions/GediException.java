package br.com.alvonia.gedi.exceptions;

import br.com.alvonia.gedi.enums.GEDI_e_Ret;

/**
 * Error raised by every GEDI submodule; it carries the GEDI_e_Ret code of the failure.
 */
public class GediException extends Exception {
    /**
     * Stored as an int, so codes that GEDI_e_Ret does not list can still be carried.
     */
    private final int errorCode;

    public GediException(int errorCode) {
        this(errorCode, null, null);
    }

    public GediException(int errorCode, String message) {
        this(errorCode, message, null);
    }

    public GediException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public GediException(GEDI_e_Ret errorCode) {
        this(errorCode.getValue(), null, null);
    }

    public GediException(GEDI_e_Ret errorCode, String message) {
        this(errorCode.getValue(), message, null);
    }

    public GediException(GEDI_e_Ret errorCode, String message, Throwable cause) {
        this(errorCode.getValue(), message, cause);
    }

    /**
     * Null when the code is not one of GEDI_e_Ret's values.
     */
    public GEDI_e_Ret getErrorCode() {
        // Every constructor stores an int, so an exception built from a raw native code may
        // produce the null case here.
        return GEDI_e_Ret.valueOf(errorCode);
    }
}
