/*
 * Turns integer status codes into exceptions, and gives each exception a readable description.
 * checkErrorCode returns quietly for 0 and for 4 through 8. It throws a dedicated subclass for
 * each code in its switch and throws this base class, carrying the raw code, for any other value.
 * The subclasses are built without the code argument. Each instance loads the message bundle in
 * its constructor, and getDescription looks up the text by error code, which toString also uses.
 */
package br.com.alvonia.ppcomp;

import br.com.alvonia.ppcomp.exceptions.PPCompAlreadyOpenException;
import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSAppNautException;
import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSAppNavException;
import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSCommErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSInvalidatException;
import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSMultipleException;
import br.com.alvonia.ppcomp.exceptions.PPCompCTLSSProblemsException;
import br.com.alvonia.ppcomp.exceptions.PPCompCancelException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardAppNautException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardAppNavException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardBlockedException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardErrStructException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardExpiredException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardInvDataException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardInvException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardInvalidatException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardNAuthException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardNotEffectException;
import br.com.alvonia.ppcomp.exceptions.PPCompCardProblemsException;
import br.com.alvonia.ppcomp.exceptions.PPCompCommErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompCommtOutException;
import br.com.alvonia.ppcomp.exceptions.PPCompDataNotFoundException;
import br.com.alvonia.ppcomp.exceptions.PPCompDumbCardException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrCardException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrFallbackException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrMandatException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrMaxAidException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrPinException;
import br.com.alvonia.ppcomp.exceptions.PPCompErrPktSecException;
import br.com.alvonia.ppcomp.exceptions.PPCompExecErrorException;
import br.com.alvonia.ppcomp.exceptions.PPCompIntErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompInvAmountException;
import br.com.alvonia.ppcomp.exceptions.PPCompInvCallException;
import br.com.alvonia.ppcomp.exceptions.PPCompInvModelException;
import br.com.alvonia.ppcomp.exceptions.PPCompInvParamException;
import br.com.alvonia.ppcomp.exceptions.PPCompJNIException;
import br.com.alvonia.ppcomp.exceptions.PPCompLimitExcException;
import br.com.alvonia.ppcomp.exceptions.PPCompMCDataErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompMFErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompMFErrFmtException;
import br.com.alvonia.ppcomp.exceptions.PPCompMFNFoundException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoApplicException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoBalanceException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoCardException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoFuncException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoSamException;
import br.com.alvonia.ppcomp.exceptions.PPCompNoSecException;
import br.com.alvonia.ppcomp.exceptions.PPCompNotOpenException;
import br.com.alvonia.ppcomp.exceptions.PPCompNotifyException;
import br.com.alvonia.ppcomp.exceptions.PPCompPinBusyException;
import br.com.alvonia.ppcomp.exceptions.PPCompProcessingException;
import br.com.alvonia.ppcomp.exceptions.PPCompRspErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompRspOverflowException;
import br.com.alvonia.ppcomp.exceptions.PPCompSamErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompSamInvException;
import br.com.alvonia.ppcomp.exceptions.PPCompTabErrException;
import br.com.alvonia.ppcomp.exceptions.PPCompTabExpException;
import br.com.alvonia.ppcomp.exceptions.PPCompTimeoutException;
import br.com.alvonia.ppcomp.exceptions.PPCompUnknownStatException;
import br.com.alvonia.ppcomp.exceptions.PPCompVCInvCurrException;

import java.util.ResourceBundle;

/**
 * Extends the checked Exception, so every method that calls checkErrorCode must declare or catch
 * PPCompException.
 */
public class PPCompException extends Exception implements IPPCompConstants {

    /**
     * Stays 0 when only the protected constructor runs. It is set only by the int constructor.
     */
    protected int mErrorCode;
    /**
     * Loaded again for every instance. Nothing is cached at class level, so each throw pays for a
     * bundle lookup.
     */
    protected ResourceBundle mMessages;

    /**
     * ResourceBundle.getBundle throws the unchecked MissingResourceException when the bundle
     * cannot be found. Creating any of these exceptions can therefore fail with that exception
     * instead.
     */
    protected PPCompException() {
        mMessages = ResourceBundle.getBundle("br.com.alvonia.ppcomp.exceptions.ExceptionDescription");
    }

    /**
     * this() must run first so the bundle is loaded before the code is stored and later used by
     * getDescription.
     */
    public PPCompException(int code) {
        this();
        mErrorCode = code;
    }

    /**
     * For new PPCompException(999) this gives "PPCompException(999): " followed by the text under
     * key "Error999". A subclass shows its own simple name instead.
     */
    public String toString() {
        return this.getClass().getSimpleName() + "(" + mErrorCode + "): " + this.getDescription();
    }

    /**
     * Returns the stored code as-is. For the subclasses thrown below, it is whatever their own
     * constructors set, because checkErrorCode passes them nothing.
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    /**
     * Builds the key by appending the code, so code 23 reads "Error23". getString throws
     * MissingResourceException if that key is absent, and toString then fails the same way.
     */
    public String getDescription() {
        return mMessages.getString("Error" + mErrorCode);
    }


    /**
     * Static and package-private, so only classes in this package can call it. It returns normally
     * when the code needs no exception and otherwise always throws.
     */
    static void checkErrorCode(int error_code) throws PPCompException {

        // Zero leaves without throwing. No other code is treated as plain success.
        if (error_code == 0)
            return;

        // Both bounds are inclusive, so 4 and 8 both return here before the switch is reached.
        if (error_code >= 4 && error_code <= 8) {
            // Códigos de 4 a 8 ficam para a aplicação tratar.
            return;
        }

        // Every case throws, so no case falls through to the next one or to the generic throw at
        // the end.
        switch (error_code) {

            case 1:
                throw new PPCompProcessingException();

            case 2:
                throw new PPCompNotifyException("");

            case 3:
                throw new PPCompNoSecException();

            case 9:
                throw new PPCompErrPktSecException();

            case 10:
                throw new PPCompInvCallException();

            case 11:
                throw new PPCompInvParamException();

            case 12:
                throw new PPCompTimeoutException();

            case 13:
                throw new PPCompCancelException();

            case 14:
                throw new PPCompAlreadyOpenException();

            case 15:
                throw new PPCompNotOpenException();

            case 16:
                throw new PPCompExecErrorException();

            case 17:
                throw new PPCompInvModelException();

            case 18:
                throw new PPCompNoFuncException();

            case 19:
                throw new PPCompErrMandatException();

            case 20:
                throw new PPCompTabExpException();

            case 21:
                throw new PPCompTabErrException();

            case 22:
                throw new PPCompNoApplicException();

            case 31:
                throw new PPCompCommErrException();

            case 32:
                throw new PPCompUnknownStatException();

            case 33:
                throw new PPCompRspErrException();

	        // Listed before 34, but order does not matter here because each case ends in a throw.
	        case 35:
		        throw new PPCompDataNotFoundException();

            case 34:
                throw new PPCompCommtOutException();

            case 40:
                throw new PPCompIntErrException();

            case 41:
                throw new PPCompMCDataErrException();

            case 42:
                throw new PPCompErrPinException();

            case 43:
                throw new PPCompNoCardException();

            case 44:
                throw new PPCompPinBusyException();

            case 45:
                throw new PPCompRspOverflowException();

            case 50:
                throw new PPCompSamErrException();

            case 51:
                throw new PPCompNoSamException();

            case 52:
                throw new PPCompSamInvException();

            case 60:
                throw new PPCompDumbCardException();

            case 61:
                throw new PPCompErrCardException();

            case 62:
                throw new PPCompCardInvException();

            case 63:
                throw new PPCompCardBlockedException();

            case 64:
                throw new PPCompCardNAuthException();

            case 65:
                throw new PPCompCardExpiredException();

            case 66:
                throw new PPCompCardErrStructException();

            case 67:
                throw new PPCompCardInvalidatException();

            case 68:
                throw new PPCompCardProblemsException();

            case 69:
                throw new PPCompCardInvDataException();

            case 70:
                throw new PPCompCardAppNavException();

            case 71:
                throw new PPCompCardAppNautException();

            case 72:
                throw new PPCompNoBalanceException();

            case 73:
                throw new PPCompLimitExcException();

            case 74:
                throw new PPCompCardNotEffectException();

            case 75:
                throw new PPCompVCInvCurrException();

            case 76:
                throw new PPCompErrFallbackException();

            case 77:
                throw new PPCompInvAmountException();

            case 78:
                throw new PPCompErrMaxAidException();

            case 80:
                throw new PPCompCTLSSMultipleException();

            case 81:
                throw new PPCompCTLSSCommErrException();

            case 82:
                throw new PPCompCTLSSInvalidatException();

            case 83:
                throw new PPCompCTLSSProblemsException();

            case 84:
                throw new PPCompCTLSSAppNavException();

            case 85:
                throw new PPCompCTLSSAppNautException();

            case 100:
                throw new PPCompMFNFoundException();

            case 101:
                throw new PPCompMFErrFmtException();

            case 102:
                throw new PPCompMFErrException();

            // Codes far outside the contiguous blocks, such as 1000 and 8001, still get their own
            // types.
            case 1000:
                throw new PPCompErrException();

            case 8001:
                throw new PPCompJNIException();
        }


        // Reached for any code not handled above, for example 23, 36 or 79. The caller then gets
        // the base type, with getErrorCode returning that code.
        throw new PPCompException(error_code);
    }
}
