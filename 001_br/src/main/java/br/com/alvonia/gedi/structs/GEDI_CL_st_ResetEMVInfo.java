package br.com.alvonia.gedi.structs;

/**
 * Answer of a contactless card to its activation.
 */
public class GEDI_CL_st_ResetEMVInfo {
    /**
     * Raw answer bytes from the card; null until the activation fills it in.
     */
    public byte[] abATR;
}
