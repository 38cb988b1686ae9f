package br.com.alvonia.gedi.structs;

/**
 * The three tracks of a swiped card.
 */
public class GEDI_MSR_st_Tracks {
    /**
     * One buffer per track, tracks 1 to 3, each filled in by Read.
     */
    public byte[] abTk1Buf;
    public byte[] abTk2Buf;
    public byte[] abTk3Buf;
}
