package br.com.alvonia.gedi.interfaces;

/**
 * Root of the GEDI API: the library version and one getter per submodule.
 */
public interface IGEDI {
    String VersionGet();

    ICL getCL();

    ICLOCK getCLOCK();

    ICRYPT getCRYPT();

    IINFO getINFO();

    IKBD getKBD();

    IKMS getKMS();

    IMSR getMSR();

    IPM getPM();

    /**
     * The printer submodule declares no methods, so callers get nothing to call through it.
     */
    IPRNTR getPRNTR();

    ISMART getSMART();
}
