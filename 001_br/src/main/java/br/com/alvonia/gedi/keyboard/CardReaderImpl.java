/*
 * Implements the smart card slot operations on top of WposServiceBridge: opening and closing the
 * reader, presence detection, card reset with ATR extraction, and APDU exchange. The constructor
 * registers two broadcast receivers. One of them writes the cached cardStatus that Status returns
 * when hardware detection gives neither 0 nor 1. startCardMonitor opens the reader on a background
 * thread. ResetEMV or WarmResetEMV must succeed before SendAPDU, because only they set the
 * activation flag SendAPDU checks. The slot and voltage arguments are not consulted, and the slot
 * methods turn exceptions into GediException.
 */
package br.com.alvonia.gedi.keyboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import br.com.alvonia.Logger;
import br.com.alvonia.gedi.SmartCardStub;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Slot;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Status;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Type;
import br.com.alvonia.gedi.enums.GEDI_SMART_e_Voltage;
import br.com.alvonia.gedi.enums.GEDI_e_Ret;
import br.com.alvonia.gedi.exceptions.GediException;
import br.com.alvonia.gedi.structs.GEDI_SMART_st_ResetInfo;

public class CardReaderImpl extends SmartCardStub {

	private static final Logger logger = Logger.getLogger(CardReaderImpl.class.getName());
    /**
     * Sent as the package-name argument of every detectCardReader call made by the reset methods.
     */
    private final String tag = "Gedi";

    private WposServiceBridge wposService;
    /**
     * Starts false and is set only by a successful ResetEMV or WarmResetEMV; SendAPDU refuses to
     * run while it is false.
     */
    private Boolean cardActivated = false;

    /**
     * Last known presence, written by Status and by printerReceiver and returned by Status when
     * detection is inconclusive; it is null until one of them writes it.
     */
    GEDI_SMART_e_Status cardStatus;

    /**
     * Last integer extra received by printerReceiver, or 0 when the broadcast carries none.
     */
    int printerCode;

    /**
     * Registered in the constructor; it only logs each broadcast it receives.
     */
    BroadcastReceiver cardReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            logger.debug("Received card broadcast.");
        }
    };

    private BroadcastReceiver printerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // A missing extra reads as 0, and only 1 and 2 change cardStatus, so any other value
            // keeps the previous status.
            int code = intent.getIntExtra("printer_c", 0);
            printerCode = code;
            if (code == 1) {

                cardStatus = GEDI_SMART_e_Status.PRESENT;
            } else if (code == 2) {
                cardStatus = GEDI_SMART_e_Status.ABSENT;
            }
        }
    };

    /**
     * Both receivers are registered on the given context at construction, so broadcasts can update
     * cardStatus even before startCardMonitor runs.
     */
    CardReaderImpl(WposServiceBridge wposService, Context context) {


        this.wposService = wposService;

        IntentFilter iF = new IntentFilter("com.wpos.cardinfo.callback");
        context.registerReceiver(cardReceiver, iF);

        logger.debug("Registering smart card removal broadcast...");
        IntentFilter pr = new IntentFilter("com.wpos.printer_card");
        context.registerReceiver(printerReceiver, pr);
    }

    /**
     * Returns at once; the reader is opened asynchronously by the thread that pollCardReader
     * starts.
     */
    void startCardMonitor() {

        pollCardReader();
    }

    private void pollCardReader() {

        new Thread() {
            @Override
            public void run() {

                int wposRet = -1;
                // Retries until setCardReaderState returns 0, sleeping 500 ms after each completed
                // call. A thrown exception skips the sleep and leaves wposRet at its previous
                // value (initially -1), so the next attempt follows immediately. There is no other
                // exit from the loop.
                do {
                    try {
                        wposRet = wposService.setCardReaderState(1, 1);
                        Thread.sleep(500);
                    } catch (Exception e) {
                        logger.debug("Error opening card reader.");
                    }
                } while (wposRet != 0);

            };
        }.start();
    }
    
    
  	@Override
  	public void PowerOff(GEDI_SMART_e_Slot eSlot) throws GediException {
  		
  	     try {
  	    	 // Reader 1 with openControl 2 closes the reader, per the bridge's Open:1/Close:2
  	    	 // note. The return code is only logged, so a non-zero result does not throw.
  	    	 Integer wposRet = wposService.setCardReaderState(1, 2);
  	    	 logger.info("[PowerOff] wpos ret={}", wposRet);
  	     } catch (Exception ex) {
  	         logger.error("[PowerOff] Exception={}", ex);
  	         throw new GediException(GEDI_e_Ret.SMART_ERROR, "[PowerOff] Error.", ex);
  	     }    
  	}
  	
  	
  	@Override
  	public GEDI_SMART_e_Status Status(GEDI_SMART_e_Slot eSlot) throws GediException {
  		
  		logger.debug("[Status] Init.");
  		GEDI_SMART_e_Status state;
  		
  	     try {
  				// A first read outside 0 and 1 adds a 100 ms pause before five further reads. Only
  				// the last of those reads decides the status; for example, results 2,2,2,2,1 give
  				// PRESENT.
  				int iRet = wposService.detectIccCard();
  				logger.debug("[Status] iccDetect(): {}", iRet);
  				if (iRet != 0 && iRet != 1) {
  					Thread.sleep(100);
  				}
  				for(int i=0; i<5; i++) {
  					iRet = wposService.detectIccCard();
  				}
  				if (iRet == 1) {
  					state = GEDI_SMART_e_Status.PRESENT;
  					cardStatus = state;
  				} else if(iRet == 0) {
  					state = GEDI_SMART_e_Status.ABSENT;
  					cardStatus = state;
  				} else {
  					// Any other code returns the status cached by an earlier call or broadcast,
  					// which may be null.
  					state = cardStatus;
  				}

  				return state;

  	     } catch (Exception ex) {
  	         logger.error("[Status] Exception", ex);
  	         throw new GediException(GEDI_e_Ret.SMART_ERROR, "[Status] Exception", ex);
  	     }      	     
  	}
    

    @Override
    public GEDI_SMART_st_ResetInfo ResetEMV(GEDI_SMART_e_Slot eSlot, GEDI_SMART_e_Voltage eVolt) throws GediException {
    	
        int wposRet = -1;
        int[] atrlen = new int[1];
        byte atrbuf[] = new byte[1024];

        GEDI_SMART_st_ResetInfo resetInfo = new GEDI_SMART_st_ResetInfo();
        
        logger.debug("[ResetEMV]");
        
        try {
        	// The card type is fixed at T1, whatever the ATR says.
        	resetInfo.peCardType = GEDI_SMART_e_Type.T1;
    		wposRet = wposService.detectCardReader(0, 1, 0, atrbuf, atrlen, tag);
    		
    		// Only 5 counts as success: 1 raises SMART_POWER_FAILED and every other code raises
    		// SMART_ABSENT.
    		if(wposRet == 0x01)
    		    throw new GediException(GEDI_e_Ret.SMART_POWER_FAILED, "[ResetEMV] cardReaderDetact ret=" + wposRet);
    		else if(wposRet != 0x05)
    			throw new GediException(GEDI_e_Ret.SMART_ABSENT, "[ResetEMV] cardReaderDetact ret=" + wposRet);
    		
    		cardActivated = true;    		
    		
    		// The first byte of atrbuf is the ATR length and the ATR follows it; with atrbuf[0] =
    		// 3, bytes 1 to 3 are copied, and atrlen is not read. A first byte above 127 is
    		// negative as a Java byte, so the array creation throws and the catch below rethrows
    		// it as SYS_ERROR.
    		resetInfo.abATR = new byte[atrbuf[0]];
    		System.arraycopy(atrbuf, 1, resetInfo.abATR, 0, resetInfo.abATR.length);
    		
            return resetInfo;
            
        } catch (Exception ex) {
            logger.warn("[ResetEMV] Exception={}", ex);
            ex.printStackTrace();
            throw new GediException(GEDI_e_Ret.SYS_ERROR, "[ResetEMV] Error", ex);
        } 
        
    }
    

	@Override
	public GEDI_SMART_st_ResetInfo WarmResetEMV(GEDI_SMART_e_Slot eSlot, GEDI_SMART_e_Voltage eVolt) throws GediException {

        int wposRet = -1;
        int[] atrlen = new int[1];
        byte atrbuf[] = new byte[1024];

        GEDI_SMART_st_ResetInfo resetInfo = new GEDI_SMART_st_ResetInfo();
        
        logger.debug("[WarmResetEMV]");
        
        try {
    		// Issues the same detectCardReader call, with the same arguments, as ResetEMV; it
    		// differs only in its logging and in leaving peCardType unset.
    		wposRet = wposService.detectCardReader(0, 1, 0, atrbuf, atrlen, tag);
    		
    		if(wposRet == 0x01) {
    			logger.warn("[WarmResetEMV] cardReaderDetact ret={}", wposRet);
    			throw new GediException(GEDI_e_Ret.SMART_POWER_FAILED);
    		}
    		else if(wposRet != 0x05) {
    			logger.warn("[WarmResetEMV] cardReaderDetact ret={}", wposRet);
    			throw new GediException(GEDI_e_Ret.SMART_ABSENT);
    		}
    		
    		cardActivated = true;    		
    		
    		resetInfo.abATR = new byte[atrbuf[0]];
    		System.arraycopy(atrbuf, 1, resetInfo.abATR, 0, resetInfo.abATR.length);
    		
            return resetInfo;
            
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new GediException(GEDI_e_Ret.SYS_ERROR, "[WarmResetEMV] Error", ex);
        } 
        
    }   
    
 	@Override
 	public byte[] SendAPDU(GEDI_SMART_e_Slot eSlot, byte[] abSBuf) throws GediException {
 		
         int wposRet = -1;
         int[] rbuflen = new int[1];
         byte[] rbuf = new byte[270];

         byte[] response = null;
        
         logger.debug("[SendAPDU] buf={}", HexUtil.toHex(abSBuf));
         
         try {
        	 
        	 if (!cardActivated) {
        		 throw new GediException(GEDI_e_Ret.SMART_NOT_ACTIVATED, "[SendAPDU]");
        	 }
        	 
        	 wposRet = wposService.sendCardApdu(0x100, abSBuf, abSBuf.length, rbuf, rbuflen);
        	  
             if (wposRet != 0) {
            	 throw new GediException(GEDI_e_Ret.SMART_ERROR, "[SendAPDU] wposRet=" +  wposRet);
             }
             
             
             // SELECT answered with a 62xx warning: fetch the data with GET RESPONSE and keep the 62xx status word
             if ((rbuflen[0] == 2) && (rbuf[0] == 0x62) && (abSBuf[0] == 0) && ((abSBuf[1] & 0xFF) == 0xA4)) {
            	 // SW2 of the warning is kept because the GET RESPONSE reply will overwrite rbuf.
            	 byte statusCode = rbuf[1];
            	 logger.info("[SendAPDU] Warning ret={}", HexUtil.toHex(rbuf, rbuflen[0]));
            	  
            	 String cmd = "00C0000000";
            	 byte cmdBytes[] = HexUtil.fromHex(cmd);

            	 wposRet = wposService.sendCardApdu(0x100, cmdBytes, cmdBytes.length, rbuf, rbuflen);
            	 if (wposRet != 0) {
            		 throw new GediException(GEDI_e_Ret.SMART_ERROR, "[SendAPDU] wposRet=" + wposRet);
            	 }

            	 // Only a GET RESPONSE ending in 90 00 is rewritten. For example, a SELECT
            	 // returning 62 83, followed by data ending 90 00, yields that data ending 62 83;
            	 // any other ending is passed through as received.
            	 if ((rbuflen[0] >= 2) && ((rbuf[rbuflen[0] - 2] & 0xFF) == 0x90) && (rbuf[rbuflen[0] - 1] == 0)) {
            		 rbuf[rbuflen[0] - 2] = 0x62;
            		 rbuf[rbuflen[0] - 1] = statusCode;
            	 }
             }

             // Copies exactly rbuflen[0] bytes, so the caller gets the data plus status word with
             // no padding from the 270-byte buffer.
             response = new byte[rbuflen[0]];
             System.arraycopy(rbuf, 0, response, 0, response.length);
             
        } catch (Exception ex) {
 			logger.error("[SendAPDU] Error. {}", ex.toString());
            ex.printStackTrace();
            throw new GediException(GEDI_e_Ret.SYS_ERROR, "[SendAPDU] Error.");
        } 
        
        logger.debug("[SendAPDU] Resp: len={}, buf={}", response.length, HexUtil.toHex(response));
        
        return response;        
        
     	
 	}   	
 	
    

}
