/*
 * Declares the Java side of the JNI functions in the native library "ppcomp", which is loaded when
 * an instance is constructed. Most entry points return an int, the same kind of value that
 * PPCompException.checkErrorCode accepts. String arguments carry input, and byte arrays are
 * buffers passed down to the native code. PP_InitLib and GetVersion are the exceptions: they
 * return void and a String.
 */
package br.com.alvonia.ppcomp;

/**
 * Package-private class with package-private methods, so only code in this package can call the
 * native layer directly.
 */
class PPCompNative {

    PPCompNative() {

        try {
            // A missing library raises UnsatisfiedLinkError, which is an Error rather than an
            // Exception. This catch does not intercept it, so it propagates out of the
            // constructor.
            System.loadLibrary("ppcomp");
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }


    /**
     * JNI binds each native method to a symbol derived from its package, class and method name.
     * Renaming, moving or changing the parameters of any method here breaks that link at call
     * time.
     */
    native int PP_Open( String config_path );

    native int PP_Close( String config_path );

    native int PP_Abort();

    native int PP_GetInfo( String config_input, byte[] config_output );

    native int PP_DefineWKPAN( String config_input, byte[] config_output );

    native int PP_Display( String config_input );

    native int PP_DisplayEx( String config_input );

    native int PP_StartGetKey();

    native int PP_GetKey();

    native int PP_StartGetPIN( String config_input );

    native int PP_GetPIN( byte[] config_input, byte[] config_output );

    native int PP_StartCheckEvent( String config_input );

    native int PP_CheckEvent( byte[] config_output );

    native int PP_EncryptBuffer( String config_input, byte[] config_output );

    native int PP_GetDUKPT( String config_input, byte[] config_output );

    native int PP_StartChipDirect( String config_input );

    native int PP_ChipDirect( byte[] config_output );

    native int PP_StartRemoveCard( String config_input );

    native int PP_RemoveCard( byte[] config_output );

    native int PP_StartGenericCmd( String config_input );

    native int PP_GenericCmd( byte[] config_input, byte[] config_output );

    native int PP_StartGetCard( String config_input );

    native int PP_GetCard( byte[] config_input, byte[] config_output );

    native int PP_ResumeGetCard();

    native int PP_ChangeParameter( String config_input );

    native int PP_StartGoOnChip( String config_input, String config_output_pinblock, String config_output );

    native int PP_GoOnChip( byte[] config_input, byte[] config_output );

    native int PP_FinishChip( String config_input, String config_output_pinblock, byte[] config_output );

    native int PP_TableLoadInit( String config_input );

    native int PP_TableLoadRec( String config_input );

    native int PP_TableLoadEnd();

    native int PP_GetTimeStamp( String config_input, byte[] config_output );

    native void PP_InitLib();

    native String GetVersion();

    native int PP_SetDirectory( String config_input );

    native int PP_DspCallbacks( PPCompBase m );

}
