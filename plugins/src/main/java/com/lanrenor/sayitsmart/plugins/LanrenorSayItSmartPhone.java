package com.lanrenor.sayitsmart.plugins;

import com.lanrenor.server.sayitsmart.ConvertedLanrenorSayItSmartPlugin;
import com.lanrenor.server.sayitsmart.SayItSmartContent;
import com.lanrenor.server.sayitsmart.SayItSmartDependency;
import com.lanrenor.server.sayitsmart.SayItSmartDisplay;
import com.lanrenor.server.sayitsmart.SayItSmartException;
import com.lanrenor.server.sayitsmart.SayItSmartPlugin;

   /**
    * Phone-number plugin built on the digit-by-digit parent. Formatting from any PHONE_DATA_STYLES
    * pattern is stripped down to ten bare digits, which are then played with pauses at zero-based
    * positions 2 and 5. For example, "ddd-ddd-dddd" plays as three digits, a pause, three digits,
    * a pause, then four digits.
    */
   public class LanrenorSayItSmartPhone extends LanrenorSayItSmartDigitByDigit implements SayItSmartPlugin, ConvertedLanrenorSayItSmartPlugin{
      //Format and output names
   public String STANDARD_INPUT_FORMAT = "10_digit_whole_number";
      /**
       * The same output format name is used by the social security plugin. The two stay apart
       * because each plugin registers its own dependencies.
       */
      public String STANDARD_OUTPUT_FORMAT = "digits_with_pauses";
      public String STANDARD_FILESET = "standard";
   
      //Formatted to the screen names
   public String STANDARD_INPUT_FORMAT_DISPLAY = "10 Digit Number";
      public String STANDARD_OUTPUT_FORMAT_DISPLAY = "As Digits w/ Pauses";
      public String STANDARD_FILESET_DISPLAY = "Standard (0-9)";
   
      //plugin description and instructions
   public String STANDARD_INPUT_FORMAT_DESCRIPTION = "The standard input format for phone number - a 10-digit number with optional dashes after the third and sixth digits.";
      public String STANDARD_OUTPUT_FORMAT_DESCRIPTION = "The standard output format for phone number - digit-by-digit playback with pauses after the third and sixth digits.";
      public String STANDARD_FILESET_DESCRIPTION = "The standard fileset for social phone playback - the numbers 0 through 9.";
   
      //a list of possible phone data formats
      protected String[] PHONE_DATA_STYLES = {"dddddddddd","ddd-ddd-dddd","(ddd)wddd-dddd","(ddd)ddd-dddd","ddd.ddd.dddd","(ddd)ddddddd"};


  /**
    * This method returns details about what this plugin does.
    * @return object containing all information about the plugin
    */
   public SayItSmartDisplay getDisplayInformation() throws SayItSmartException
   {
      //Create the display object and load in the formats and their translations
      SayItSmartDisplay description = new SayItSmartDisplay("phone", "Phone Number", "Implementation of phone number playback. The data can be handled in the following formats: \"xxxxxxxxxx\", \"xxx-xxx-xxxx\", \"(xxx) xxx-xxxx\", \"(xxx)xxx-xxxx\", \"xxx.xxx.xxxx\", \"(xxx)xxxxxxx\".");

      // These three names must match the ones paired in getFormatDependencies and
      // getFilesetDependencies. All of them read the same fields, so changing a value here keeps
      // them in step.
      description.addInputFormat(STANDARD_INPUT_FORMAT, STANDARD_INPUT_FORMAT_DISPLAY, STANDARD_INPUT_FORMAT_DESCRIPTION);
      description.addOutputFormat(STANDARD_OUTPUT_FORMAT, STANDARD_OUTPUT_FORMAT_DISPLAY, STANDARD_OUTPUT_FORMAT_DESCRIPTION);
      description.addFileset(STANDARD_FILESET, STANDARD_FILESET_DISPLAY, STANDARD_FILESET_DESCRIPTION);

      return description;
   }


  /**
    * This method returns the mapping of which format types can be used with
    * which inputs. This instructs the Lanrenor server on which types can be
    * used together.
    * @return object containing all information about the validation dependencies
    */
   public SayItSmartDependency getFormatDependencies() throws SayItSmartException
   {
      // Only one pairing exists, so the standard input format is valid only with the
      // digits-with-pauses output.
      return new SayItSmartDependency(STANDARD_INPUT_FORMAT, STANDARD_OUTPUT_FORMAT);
   }


  /**
    * This method returns the mapping of which filesets can be used with
    * which formats. This instructs the Lanrenor server on which types can be
    * used together.
    * @return object containing all information about the validation dependencies
    */
   public SayItSmartDependency getFilesetDependencies() throws SayItSmartException
   {
      // The digits-with-pauses output is valid only with the standard fileset of single digits.
      return new SayItSmartDependency(STANDARD_OUTPUT_FORMAT, STANDARD_FILESET);
   }


  /**
    * This method determines which fileset to use for the given input.
    * @param inStyle Input basic format
    * @param dataIn Data to use which will give a hint as to which filesets to use
    * @return The fileset to use
    */
   public String convertFileset(int inStyle, String dataIn)
   {
      // inStyle and dataIn are ignored. Only one fileset is registered, so every input maps to it.
      return STANDARD_FILESET;
   }


  /**
    * This is where the conversion to a list of audio file names is done. The
    * given data is validated here as well.
    * @param dataObj The data in the input format
    * @param inputFormat The input format name
    * @param outputFormat The output format name
    * @param filesetName The fileset to use
    * @return object containing the list of audio files and what to play if any of the files are missing
    * @throws SayItSmartException If any of the validation checks fail.
    */
   public SayItSmartContent convertToFiles(Object dataObj, String inputFormat, String outputFormat, String filesetName) throws SayItSmartException
   {
      //Get the argument data into strings and do a basic validation of the arguments
      validateArguments(dataObj, inputFormat, outputFormat, filesetName);
   
      //sets the input to a basic number i.e. dddddddddd
      String digits = removeStyles(dataObj.toString().trim(), PHONE_DATA_STYLES);
   
      //Get the audio file names using the parent which takes out the non digit characters.
      //The pause will be put into place after the third and sixth digit (2_5).
      return createContent(digits, new int[] {2,5});
   }
   }
