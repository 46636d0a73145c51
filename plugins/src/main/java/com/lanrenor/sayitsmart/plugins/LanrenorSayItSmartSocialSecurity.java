package com.lanrenor.sayitsmart.plugins;

import com.lanrenor.server.sayitsmart.ConvertedLanrenorSayItSmartPlugin;
import com.lanrenor.server.sayitsmart.SayItSmartContent;
import com.lanrenor.server.sayitsmart.SayItSmartDependency;
import com.lanrenor.server.sayitsmart.SayItSmartDisplay;
import com.lanrenor.server.sayitsmart.SayItSmartException;
import com.lanrenor.server.sayitsmart.SayItSmartPlugin;

   /**
    * Social security plugin built on the digit-by-digit parent. Input is reduced to nine bare
    * digits using SSN_DATA_STYLES, which accepts only the plain and the "ddd-dd-dddd" layouts.
    * Playback pauses at zero-based positions 2 and 4, so "ddd-dd-dddd" plays as three digits, a
    * pause, two digits, a pause, then four digits.
    */
   public class LanrenorSayItSmartSocialSecurity extends LanrenorSayItSmartDigitByDigit implements SayItSmartPlugin, ConvertedLanrenorSayItSmartPlugin
{
   //Format and output names
   public String STANDARD_INPUT_FORMAT = "9_digit_whole_number";
   /**
    * This output format name is also used by the phone plugin. Each plugin declares its own
    * dependencies, so the names do not conflict.
    */
   public String STANDARD_OUTPUT_FORMAT = "digits_with_pauses";
   public String STANDARD_FILESET = "standard";
   
   //Formatted to the screen names
   public String STANDARD_INPUT_FORMAT_DISPLAY = "9 Digit Number";
   public String STANDARD_OUTPUT_FORMAT_DISPLAY = "As Digits w/ Pauses";
   public String STANDARD_FILESET_DISPLAY = "Standard (0-9)";
   
   //plugin description and instructions
   public String STANDARD_INPUT_FORMAT_DESCRIPTION = "The standard input format for social security number - a 9-digit number with optional dashes after the third and fifth digits.";
   public String STANDARD_OUTPUT_FORMAT_DESCRIPTION = "The standard output format for social security number - digit-by-digit playback with pauses after the third and fifth digits.";
   public String STANDARD_FILESET_DESCRIPTION = "The standard fileset for social security number playback - the numbers 0 through 9.";
   
   //a list of possible ssn data formats
    protected String[] SSN_DATA_STYLES = {"ddddddddd","ddd-dd-dddd"};


  /**
    * This method returns details about what this plugin does.
    * @return object containing all information about the plugin
    */
   public SayItSmartDisplay getDisplayInformation() throws SayItSmartException
   {
      //Create the display object and load in the formats and their translations
      SayItSmartDisplay description = new SayItSmartDisplay("ssn", "Social Security Number", "Implementation of social security number playback. The data can be handled in the following formats: \"xxxxxxxxx\" and \"xxx-xx-xxxx\"");
      // The names registered here are the same fields the two dependency methods return, so the
      // registration and the pairings cannot drift apart.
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
      // The nine-digit input is valid only with the digits-with-pauses output.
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
      // The arguments are ignored because only the standard fileset exists.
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
      
      //sets the input to a basic number i.e. ddddddddd
      String digits = removeStyles(dataObj.toString().trim(), SSN_DATA_STYLES);
   
      //Get the audio file names using the parent which takes out the non digit characters.
      //The pause will be put into place after the third and fifth digit (2_4).
      return createContent(digits, new int[] {2,4});
   }
}
