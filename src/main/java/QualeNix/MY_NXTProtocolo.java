/*
 * Defines the numeric codes of the NXT protocol as compile-time constants: queue flags, command
 * codes for sensors, motors, sound and display, parameter selectors passed with those commands,
 * and status codes returned by the brick. Fields declared in an interface are implicitly public,
 * static and final, so any class that implements or references it can use these names directly,
 * including as switch case labels. Commands and selectors share one numbering sequence, while some
 * status codes reuse the same numbers, so a value's meaning depends on whether it is sent or read
 * back.
 */
package QualeNix;

/**
 * Constantes do protocolo NXT (bytecodes), com nomes simplificados para a cadeira FSO.
 */
public interface MY_NXTProtocolo
{
    //protocol flags
    static int REMOTE_QUEUE     = 0x00;
    /**
     * The queue flags are a separate two-value set: 0 and 1 equal SET_SENSOR and SET_SENSOR_TYPE,
     * so a flag can't be told from an opcode by its value alone.
     */
    static int LOCAL_QUEUE      = 0x01;

	 //Sensors
    static int SET_SENSOR                             = 0x00;
    static int SET_SENSOR_TYPE                        = 0x01;
    static int SET_SENSOR_MODE                        = 0x02;
    static int SET_SENSOR_LIGHT                       = 0x03;
    static int SET_SENSOR_SOUND                       = 0x04;
    static int SET_SENSOR_TOUCH                       = 0x05;
    static int SET_SENSOR_LOWSPEED                    = 0x06;
    static int SET_SENSOR_ULTRASONIC                  = 0x07;
    static int CLEAR_SENSOR                           = 0x08;
    static int RESET_SENSOR                           = 0x09;
    static int READ_SENSOR                            = 0x0A;
    static int READ_SENSOR_US                         = 0x0B;
    static int SENSOR_DIGI_PINS_OUTPUT_LEVEL			 = 0x0C;
    static int SET_CUSTOM_SENSOR_PERCENT_FULL_SCALE   = 0x0D;
    static int SET_CUSTOM_SENSOR_ACTIVE_STATUS        = 0x0E;
    static int DIGI_PINS_DIRECTION                    = 0x0F;
    static int DIGI_PINS_STATUS                       = 0x10;

    //Sensor pseudo constants (used as parameters)
    static int SENSOR_TYPE                   = 0x11;
    /**
     * Selectors continue the numbering right after DIGI_PINS_STATUS (0x10), so within the sensor
     * block no selector shares a value with a sensor command.
     */
    static int SENSOR_MODE                   = 0x12;
    static int SENSOR_RAW                    = 0x13;
    static int SENSOR_NORMALIZED             = 0x14;
    static int SENSOR_INVALID                = 0x15;
    static int SENSOR_BOOLEAN                = 0x16;

    //Custom Sensor pseudo constants (used as parameters)
    static int CUSTOM_SENSOR_ZERO_OFFSET               = 0x17;
    static int CUSTOM_SENSOR_PERCENT_FULL_SCALE        = 0x18;
    static int CUSTOM_SENSOR_ACTIVE_STATUS             = 0x19;

    /**
     * These SENSOR_-prefixed codes sit in the selector range, unlike DIGI_PINS_DIRECTION (0x0F)
     * and DIGI_PINS_STATUS (0x10), which are commands.
     */
    static int SENSOR_DIGI_PINS_DIRECTION 				= 0x1A;
    static int SENSOR_DIGI_PINS_STATUS          	   = 0x1B;

    // motors
    static int ROTATE_MOTORS_SYNC             = 0x1C;
    static int ROTATE_MOTORS                  = 0x1D;

    static int OFF                            = 0x1E;
    static int OFF_EX                         = 0x1F;
    static int COAST                          = 0x20;
    /**
     * FLOAT is an alias for COAST, both 0x20, so a switch on these values can list only one of
     * them, since duplicate case labels don't compile.
     */
    static int FLOAT                          = 0x20;
    static int COAST_EX                       = 0x21;
    static int ON_FWD                         = 0x22;
    static int ON_FWD_EX                      = 0x23;

    static int ON_REV                         = 0x24;
    static int ON_REV_EX                      = 0x25;
    static int ON_FWD_REG                     = 0x26;
    static int ON_FWD_REG_EX                  = 0x27;
    static int ON_REV_REG                     = 0x28;
    static int ON_REV_REG_EX                  = 0x29;
    static int ON_FWD_SYNC                    = 0x2A;
    static int ON_FWD_SYNC_EX                 = 0x2B;
    static int ON_REV_SYNC                    = 0x2C;
    static int ON_REV_SYNC_EX                 = 0x2D;
    static int ROTATE_MOTOR                   = 0x2E;
    static int ROTATE_MOTOR_PID               = 0x2F;
    static int ROTATE_MOTOR_EX                = 0x30;
    static int ROTATE_MOTOR_EX_PID            = 0x31;

    static int RESET_TACHO_COUNT              = 0x32;
    static int RESET_BLOCK_TACHO_COUNT        = 0x33;
    static int CLEAR_ROTATION_COUNT           = 0x34;
    static int RESET_ALL_TACHO_COUNTS         = 0x35;

    //motor pseudo constants (used as parameters)
    // motor mode constants
    static int MOTOR_MODE                     = 0x36;
    static int MOTOR_POWER                    = 0x37;
    static int MOTOR_ACTUAL_SPEED             = 0x38;
    static int MOTOR_TACHO_COUNT              = 0x39;
    static int MOTOR_TACHO_LIMIT              = 0x3A;
    static int MOTOR_RUN_STATE                = 0x3B;
    static int MOTOR_TURN_RATIO               = 0x3C;
    static int MOTOR_REGULATION               = 0x3D;
    static int MOTOR_OVERLOAD                 = 0x3E;
    static int MOTOR_REG_P_VALUE              = 0x3F;
    static int MOTOR_REG_I_VALUE              = 0x40;
    static int MOTOR_REG_D_VALUE              = 0x41;

    static int MOTOR_BLOCK_TACHO_COUNT        = 0x42;
    static int MOTOR_ROTATION_COUNT           = 0x43;

    static int MOTOR_PWN_FREQ                 = 0x44;
    static int SET_MOTOR_PWN_FREQ             = 0x45;

    //Miscellaneous Commands and Constants
    static int GO                             = 0x46;

    /**
     * Codes 0x47 to 0x4A are left unassigned between GO and PLAY_TONE.
     */
    static int PLAY_TONE                      = 0x4B;
    static int PLAY_TONE_EX                   = 0x4C;
    static int PLAY_FILE                      = 0x4D;
    
    //Sound changes
   static int SOUND_FLAGS                    = 0x4E;
   static int SET_SOUND_FLAGS                = 0x4F;
   static int SOUND_STATE                    = 0x50;
   static int SET_SOUND_MODULE_STATE         = 0x51;
   
   //Multiple Parameter Sound Commands
   static int SOUND_MODE                     = 0x52;
   /**
    * In this block each property code is followed by its SET_ counterpart one higher, e.g.
    * SOUND_VOLUME 0x5A and SET_SOUND_VOLUME 0x5B.
    */
   static int SET_SOUND_MODE                 = 0x53;
   static int SOUND_FREQUENCY                = 0x54;
   static int SET_SOUND_FREQUENCY            = 0x55;
   static int SOUND_DURATION                 = 0x56;
   static int SET_SOUND_DURATION             = 0x57;
   static int SOUND_SAMPLE_RATE              = 0x58;
   static int SET_SOUND_SAMPLE_RATE          = 0x59;
   static int SOUND_VOLUME                   = 0x5A;
   static int SET_SOUND_VOLUME               = 0x5B;
    
   static int STOP_SOUND                     = 0x5C;
   static int POWER_DOWN                     = 0x5D;
   static int WAIT                           = 0x5E;
   static int VOLUME                         = 0x5F;

   static int SET_VOLUME                     = 0x60;
   static int BATTERY_LEVEL                  = 0x61;
   static int RECHARGEABLE_BATTERY           = 0x62;
   static int BATTERY_STATE                  = 0x63;

   static int NUM_OUT                        = 0x64;

   /**
    * 0x65 and 0x67 are skipped around TEXT_OUT, so the display output codes are not one contiguous
    * run.
    */
   static int TEXT_OUT                       = 0x66; 
   static int GRAPHIC_OUT                    = 0x68;
   static int GRAPHIC_OUT_EX                 = 0x69;
   static int CIRCLE_OUT                     = 0x6A;
   static int CIRCLE_OUT_EX                  = 0x6B;
   static int LINE_OUT                       = 0x6C;
   static int LINE_OUT_EX                    = 0x6D;
   static int POINT_OUT                      = 0x6E;
   static int POINT_OUT_EX                   = 0x6F;
   static int RECT_OUT                       = 0x70;
   static int RESET_SCREEN                   = 0x71;
   static int CLEAR_SCREEN                   = 0x72;

   //display changes 
   static int SET_DISPLAY_FLAGS              = 0x73;
   /**
    * Here the SET_ code comes first; from DISPLAY_ERASE_MASK onward the order is property then
    * SET_ counterpart again.
    */
   static int DISPLAY_FLAGS                  = 0x74;
   static int DISPLAY_ERASE_MASK             = 0x75;
   static int SET_DISPLAY_ERASE_MASK         = 0x76;
   static int DISPLAY_UPDATE_MASK            = 0x77;
   static int SET_DISPLAY_UPDATE_MASK        = 0x78;
   static int DISPLAY_DISPLAY                = 0x79;
   static int SET_DISPLAY_DISPLAY            = 0x7A;
   static int DISPLAY_TEXT_LINES_CENTER      = 0x7B;
   static int SET_DISPLAY_TEXT_LINES_CENTER  = 0x7C;
   
   //Motor turn
   static int ON_FWD2                    	 = 0x80;
   static int ON_FWD3                    	 = 0x81;
   static int ON_REV2                    	 = 0x82;
   static int ON_REV3                    	 = 0x83;
   static int ON_FWD_EX2                 	 = 0x84;
   static int ON_FWD_EX3                 	 = 0x85;
   static int ON_REV_EX2                 	 = 0x86;
   static int ON_REV_EX3                 	 = 0x87;
   
   //Motor Constants    
   static int MOTOR_TACHO_COUNT2             = 0x8C;
   static int MOTOR_TACHO_COUNT3             = 0x8D;
   static int MOTOR_BLOCK_TACHO_COUNT2       = 0x8E;
   static int MOTOR_BLOCK_TACHO_COUNT3    	 = 0x8F;
   static int MOTOR_ROTATION_COUNT2      	 = 0x90;
   static int MOTOR_ROTATION_COUNT3   		 = 0x91;     
     

    //Primitive return values
    static int COM_PENDING         = 0x20;
    /**
     * COM_PENDING reuses 0x20 (as COAST does) and QUEUE_EMPTY reuses 0x40 (as MOTOR_REG_I_VALUE
     * does), so these can only be told apart by where the value was read from.
     */
    static int QUEUE_EMPTY         = 0x40;
    
    //Packet handling return values
    static int REQUEST_FAIL        = 0xBD;
    static int OPCODE_UNKNOWN      = 0xBE;
    static int INSANE_PACKET       = 0xBF;
    static int DATA_OUT_OF_RANGE   = 0xC0;

    //Communication return values
    static int COM_ERROR    	   = 0xDD;
    static int NO_FREE_MEM      	= 0xDE;
    static int NOT_VALID1      	= 0xDF;
    static int NOT_VALID2       	= 0xE0;
    static int NO_ACTIVE        	= 0xEC;
    static int ILEGAL_SIZE      	= 0xED;
    static int ILEGAL_MAILBOX   	= 0xEE;
    static int FIELD_INVALID    	= 0xEF;
    static int BAD_IN_OUT       	= 0xF0;
    static int NO_MEM              = 0xFB;
    /**
     * BAD_ARG is 0xFF, which as a signed Java byte is -1; an unmasked byte compared with it widens
     * to int -1, not 255, and the comparison fails.
     */
    static int BAD_ARG          	= 0xFF;
}
