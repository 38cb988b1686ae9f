package br.com.alvonia.gedi.structs;

/**
 * Result of a contactless polling; this version fills in no details.
 */
public class GEDI_CL_st_ISO_PollingInfo {
}
