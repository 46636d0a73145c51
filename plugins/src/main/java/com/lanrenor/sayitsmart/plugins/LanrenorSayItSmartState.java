package com.lanrenor.sayitsmart.plugins;

import com.lanrenor.server.sayitsmart.ConvertedLanrenorSayItSmartPlugin;
import com.lanrenor.server.sayitsmart.SayItSmartBase;
import com.lanrenor.server.sayitsmart.SayItSmartContent;
import com.lanrenor.server.sayitsmart.SayItSmartDependency;
import com.lanrenor.server.sayitsmart.SayItSmartDisplay;
import com.lanrenor.server.sayitsmart.SayItSmartException;
import com.lanrenor.server.sayitsmart.SayItSmartPlugin;

import java.util.HashMap;

   /**
    * Maps a two-character U.S. or Canadian abbreviation to one audio file naming the full state,
    * province or territory. Lookup ignores case and surrounding whitespace. Any abbreviation
    * missing from STATE_NAMES causes an exception rather than partial playback.
    */
   public class LanrenorSayItSmartState extends SayItSmartBase implements SayItSmartPlugin, ConvertedLanrenorSayItSmartPlugin {
      //Format and output names
   public String STANDARD_INPUT_FORMAT = "state_abbreviation";
      public String STANDARD_OUTPUT_FORMAT = "state_name";
      public String STANDARD_FILESET = "standard";
   
      //Formatted to the screen names
   public String STANDARD_INPUT_FORMAT_DISPLAY = "2-Character Abbreviation";
      public String STANDARD_OUTPUT_FORMAT_DISPLAY = "Full State Name";
      public String STANDARD_FILESET_DISPLAY = "Standard";
   
      //plugin description and instructions
   public String STANDARD_INPUT_FORMAT_DESCRIPTION = "The standard input format for state - a two-character abreviation of the U.S. or Canadian state or territory, case insensitive.";
      public String STANDARD_OUTPUT_FORMAT_DESCRIPTION = "The standard input format for state - the full name of the U.S. or Canadian state or territory.";
      public String STANDARD_FILESET_DESCRIPTION = "The standard input format for state - This fileset contains an audio file for each U.S. or Canadian state or territory.";
   
      //Error when the data is malformed
   protected String UNRECOGNIZED_STATE_ERROR = "SayItSmart Error - State: The data passed does not conform to any handled state. ";
   
      //Upper-case abbreviation to audio file name of the state
   private static final HashMap STATE_NAMES = new HashMap();



   static {
      // Every key must be upper case, because convertToFiles upper-cases the input before the
      // lookup. Every value is an audio file name that must also appear in getFilesetContents.
      STATE_NAMES.put("AL", "alabama");
      STATE_NAMES.put("AK", "alaska");
      STATE_NAMES.put("AZ", "arizona");
      STATE_NAMES.put("AR", "arkansas");
      STATE_NAMES.put("AS", "american_samoa");
      STATE_NAMES.put("AB", "alberta");
      STATE_NAMES.put("BC", "british_columbia");
      STATE_NAMES.put("CA", "california");   
      STATE_NAMES.put("CO", "colorado");
      STATE_NAMES.put("CT", "connecticut");
      STATE_NAMES.put("DE", "delaware");
      STATE_NAMES.put("DC", "district_of_columbia");
      STATE_NAMES.put("FL", "florida");
      STATE_NAMES.put("FM", "federated_states_of_micronesia");
      STATE_NAMES.put("GA", "georgia");
      STATE_NAMES.put("GU", "guam");
      STATE_NAMES.put("HI", "hawaii");
      STATE_NAMES.put("ID", "idaho");
      STATE_NAMES.put("IL", "illinois");
      STATE_NAMES.put("IN", "indiana");
      STATE_NAMES.put("IA", "iowa");
      STATE_NAMES.put("KS", "kansas");
      STATE_NAMES.put("KY", "kentucky");
      STATE_NAMES.put("LA", "louisiana");
      STATE_NAMES.put("ME", "maine");
      STATE_NAMES.put("MD", "maryland");
      STATE_NAMES.put("MA", "massachusetts");
      STATE_NAMES.put("MB", "manitoba");
      STATE_NAMES.put("MH", "marshall_islands");
      STATE_NAMES.put("MI", "michigan");
      STATE_NAMES.put("MN", "minnesota");
      STATE_NAMES.put("MS", "mississippi");
      STATE_NAMES.put("MO", "missouri");
      STATE_NAMES.put("MP", "northern_mariana_islands");
      STATE_NAMES.put("MT", "montana");
      STATE_NAMES.put("NE", "nebraska");
      STATE_NAMES.put("NB", "new_brunswick");
      // NF and NL both map to the same file, so either abbreviation plays "newfoundland".
      STATE_NAMES.put("NF", "newfoundland");
      STATE_NAMES.put("NL", "newfoundland");
      STATE_NAMES.put("NS", "nova_scotia");
      STATE_NAMES.put("NT", "northwest_territories");
      STATE_NAMES.put("NU", "nunavut");
      STATE_NAMES.put("NV", "nevada");
      STATE_NAMES.put("NH", "new_hampshire");
      STATE_NAMES.put("NJ", "new_jersey");
      STATE_NAMES.put("NM", "new_mexico");
      STATE_NAMES.put("NY", "new_york");
      STATE_NAMES.put("NC", "north_carolina");
      STATE_NAMES.put("ND", "north_dakota");
      STATE_NAMES.put("OH", "ohio");
      STATE_NAMES.put("ON", "ontario");
      STATE_NAMES.put("OK", "oklahoma");
      STATE_NAMES.put("OR", "oregon");
      STATE_NAMES.put("PW", "palau");
      STATE_NAMES.put("PA", "pennsylvania");
      STATE_NAMES.put("PE", "prince_edward");
      STATE_NAMES.put("PR", "puerto_rico");
      // QB and QC share one file.
      STATE_NAMES.put("QB", "quebec");
      STATE_NAMES.put("QC", "quebec");
      STATE_NAMES.put("RI", "rhode_island");
      STATE_NAMES.put("SC", "south_carolina");
      STATE_NAMES.put("SD", "south_dakota");
      STATE_NAMES.put("SK", "sasketchewan");
      STATE_NAMES.put("TN", "tennessee");
      STATE_NAMES.put("TX", "texas");
      STATE_NAMES.put("UT", "utah");
      STATE_NAMES.put("VT", "vermont");
      STATE_NAMES.put("VA", "virginia");
      STATE_NAMES.put("VI", "us_virgin_islands");
      STATE_NAMES.put("WA", "washington");
      STATE_NAMES.put("WV", "west_virginia");
      STATE_NAMES.put("WI", "wisconsin");
      STATE_NAMES.put("WY", "wyoming");
      // YK and YT share one file. The three shared pairs turn 75 keys into 72 distinct file names.
      STATE_NAMES.put("YK", "yukon");
      STATE_NAMES.put("YT", "yukon");
   }


  /**
    * This method returns details about what this plugin does.
    * @return object containing all information about the plugin
    */
   public SayItSmartDisplay getDisplayInformation() throws SayItSmartException
    {
      //Create the display object and load in the formats and their translations
      SayItSmartDisplay description = new SayItSmartDisplay("state", "U.S./Canada State", "Implementation of a state playback from the two character abreviation. Supported states are the 50 U.S. states, U.S. territories (such as Puerto Rico), and Canadian provinces and territories (such as Sasketchewan). E.g. \"NY\" is read as \"new york\". Note the abreviation can be upper or lower case.");

      // The input format, output format and fileset registered here are the only ones the
      // dependency methods pair.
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
      // The abbreviation input is valid only with the full-name output.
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
      // The full-name output is valid only with the standard fileset.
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
      // The arguments are ignored because a single fileset covers every state.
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
    * @throws SayItSmartException If any of the validation checks fail or the state is not recognized.
    */
   public SayItSmartContent convertToFiles(Object dataObj, String inputFormat, String outputFormat, String filesetName) throws SayItSmartException
    {
      //Get the argument data into strings and do a basic validation of the arguments
      validateArguments(dataObj, inputFormat, outputFormat, filesetName);

      //clean up the passed in data
      String stateAbbrev = dataObj.toString().trim();
      // The upper-cased copy is used only for the map lookup. The error message quotes the trimmed
      // input as the caller gave it.
      String upperCaseState = stateAbbrev.toUpperCase();

      //object to hold the resulting audio file names
      SayItSmartContent outputContents = new SayItSmartContent();

      //get the state name as a string
      Object mappedName = STATE_NAMES.get(upperCaseState);
      // A null from the map means the abbreviation is unknown. An empty string, or text longer
      // than two characters, also ends up here.
      if (mappedName == null) {
         throw new SayItSmartException(UNRECOGNIZED_STATE_ERROR + "The value entered was \"" + stateAbbrev + "\".");
      }
      // This cast cannot fail, because the static block puts only String values into the map.
      String stateName = (String) mappedName;
   
      //put the state file into place, with the spaced name as its text
      outputContents.add(stateName, stateName.replace('_', ' '), false);
   
      //return the resultant object
      return outputContents;
   }


  /**
    * This returns the list of all library/audio files that make up the fileset.
    * @param filesetParam The name of the fileset to retrieve the list of audio files for
    * @return String Array which contains the names of all the files for the given fileset.
    */
   public String[] getFilesetContents(String filesetParam) throws SayItSmartException
    {
      // This list must hold each distinct file name in STATE_NAMES exactly once: 72 entries for 75
      // keys. Adding a key with a new file name means adding that name here too.
      String[] stateNames = {    "alabama",   "alaska",   "arizona",  "arkansas",  "american_samoa",   "alberta",    "british_columbia",  "california",
                            "colorado", "connecticut", "delaware", "district_of_columbia", "florida", "federated_states_of_micronesia",
                            "georgia", "guam", "hawaii", "idaho",
                            "illinois", "indiana", "iowa", "kansas",
                            "kentucky", "louisiana", "maine", "maryland",
                            "massachusetts",   "manitoba",   "marshall_islands",  "michigan",  "minnesota", "mississippi",
                            "missouri",   "northern_mariana_islands", "montana", "nebraska",
                            "new_brunswick", "newfoundland", "nova_scotia", "northwest_territories", "nunavut",
                            "nevada", "new_hampshire", "new_jersey", "new_mexico",
                            "new_york", "north_carolina", "north_dakota", "ohio",
                            "ontario", "oklahoma", "oregon", "palau",
                            "pennsylvania", "prince_edward", "puerto_rico", "quebec",
                            "rhode_island", "south_carolina", "south_dakota",  "sasketchewan",
                            "tennessee", "texas", "utah", "vermont",
                            "virginia", "us_virgin_islands", "washington", "west_virginia",
                            "wisconsin", "wyoming", "yukon" };
   
       // A new array is created on every call, so a caller that changes it does not affect later
       // calls. filesetParam is ignored.
       return stateNames;
   }
   }
