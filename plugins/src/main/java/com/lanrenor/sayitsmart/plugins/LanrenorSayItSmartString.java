package com.lanrenor.sayitsmart.plugins;

import com.lanrenor.server.sayitsmart.ConvertedLanrenorSayItSmartPlugin;
import com.lanrenor.server.sayitsmart.SayItSmartBase;
import com.lanrenor.server.sayitsmart.SayItSmartContent;
import com.lanrenor.server.sayitsmart.SayItSmartDependency;
import com.lanrenor.server.sayitsmart.SayItSmartDisplay;
import com.lanrenor.server.sayitsmart.SayItSmartException;
import com.lanrenor.server.sayitsmart.SayItSmartPlugin;

   /**
    * Plays the input as TTS with no audio files. The content is built with a null file name and
    * the untrimmed toString of the data as its text. Nothing in this class alters that text.
    */
   public class LanrenorSayItSmartString extends SayItSmartBase implements SayItSmartPlugin, ConvertedLanrenorSayItSmartPlugin{
      //Format and output names
   public String STANDARD_INPUT_FORMAT = "string";
      /**
       * Every pairing below goes through these fields, so the format and fileset names stay
       * consistent when a value changes.
       */
      public String STANDARD_OUTPUT_FORMAT = "tts";
      /**
       * The "none" fileset is registered so that the TTS output has a fileset to be paired with,
       * even though that fileset holds no files.
       */
      public String NO_FILESET = "none";
   
      //Formatted to the screen names
   public String STANDARD_INPUT_FORMAT_DISPLAY = "A String";
      public String STANDARD_OUTPUT_FORMAT_DISPLAY = "The String in TTS";
      public String NO_FILESET_DISPLAY = "No Fileset";
   
      //plugin description and instructions
   public String STANDARD_INPUT_FORMAT_DESCRIPTION = "The standard input format for String TTS playback - any string to read back.";
      public String STANDARD_OUTPUT_FORMAT_DESCRIPTION = "The standard output format for String TTS playback - the string will be read back by the TTS engine, the only modifications being escaping out characters illegal in XML.";
      public String NO_FILESET_DESCRIPTION = "The standard fileset for String TTS playback - no audio files since this plugin is used for TTS playback only.";

  /**
    * This method returns details about what this plugin does.
    * @return object containing all information about the plugin
    */
   public SayItSmartDisplay getDisplayInformation() throws SayItSmartException
    {
      //Create the display object and load in the formats and their translations
      SayItSmartDisplay description = new SayItSmartDisplay("string", "TTS String", "This Say It Smart option is a way to play back dynamic TTS content. The data passed as input is read back as TTS without modification. Turning on pre-recorded audio will make no difference, the content will still be read back as TTS.");
          
      // Only one input format, one output format and the empty fileset are offered, which matches
      // the single pairing in each dependency method.
      description.addInputFormat(STANDARD_INPUT_FORMAT, STANDARD_INPUT_FORMAT_DISPLAY, STANDARD_INPUT_FORMAT_DESCRIPTION);
      description.addOutputFormat(STANDARD_OUTPUT_FORMAT, STANDARD_OUTPUT_FORMAT_DISPLAY, STANDARD_OUTPUT_FORMAT_DESCRIPTION);
      description.addFileset(NO_FILESET, NO_FILESET_DISPLAY, NO_FILESET_DESCRIPTION);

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
       // Any string input is valid only with the TTS output.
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
       // The TTS output is paired only with the empty fileset.
       return new SayItSmartDependency(STANDARD_OUTPUT_FORMAT, NO_FILESET);
    }


   /**
     * This is where the conversion to a list of audio file names is done. The
     * given data is validated here as well.
     * @param dataObj
     *                  The data in the input format
     * @param inputFormat
     *                 The input format name
     * @param outputFormat
     *                  The output format name
     * @param filesetName
     *                  The fileset to use. Only one fileset available.
     * @return object containing the text to read back as TTS
     * @throws SayItSmartException If any of the validation checks fail.
     */
    public SayItSmartContent convertToFiles(Object dataObj, String inputFormat, String outputFormat, String filesetName) throws SayItSmartException
     {
       //Get the argument data into strings and do a basic validation of the arguments
       validateArguments(dataObj, inputFormat, outputFormat, filesetName);

       //simply return the inputed String as TTS as part of the SayItSmartContent.
       return new SayItSmartContent(null, dataObj.toString(), false);
    }



   /**
     * This method determines which fileset to use for the given input.
     * @param inputStyle Input basic format
     * @param inputData Data to use which will give a hint as to which filesets to use
     * @return The fileset to use
     */
    public String convertFileset(int inputStyle, String inputData)
     {
       // Both arguments are ignored. Every input maps to the empty fileset.
       return NO_FILESET;
    }



   /**
     * This returns the list of all library/audio files that make up the fileset.
     * @param filesetName
     *                  This the fileset. Only one fileset available, no files.
     * @return always null, since the fileset has no files.
     */
    public String[] getFilesetContents(String filesetName) throws SayItSmartException
    {
       // This returns null rather than an empty array. Code that reads the result must check for
       // null before iterating.
       return null;
    }



 }
