package com.evvivan.stepbystepsalah.data;

import com.evvivan.stepbystepsalah.R;

// Holds the rakat counts and names for daily and occasional prayers, plus the texts, headers and images for the steps of wudu (ablution).
public class PrayersData {
    /**
     * Each row is one daily prayer, in the same order as dailyPrayerRakatArray. The entry at
     * [i][j] is the count for the label at [i][j], so both arrays must keep equal row lengths (2,
     * 4, 2, 3, 6).
     */
    public String[][] dailyPrayerRakkatNo = {{"2","2"},{"4","4","2","2"},{"4","4"},{"3","2","2"},{"4","4","2","2","3","2"}};
    /**
     * Same row and column layout as occasionalPrayer, so [i][j] is the count for
     * occasionalPrayer[i][j]. The last row holds a single space because the funeral prayer label
     * carries no rakat count.
     */
    public String[][] occasionalPrayerRakkatNo = {{"4","2","4","2","2"},{"2","2"},{"4"},{"2"},{" "}};
    public String [][] dailyPrayerRakatArray ={{"Rakaat Sunnah Mu'akkadah","Rakaat Fard Mandatory"},
            {"Rakaat Sunnah Mu'akkadah","Rakaat Fard Mandatory","Rakaat Sunnah Emphasized or Mu'akkadah","Rakaat Nafl Mustahab"},
            {"Rakaat Sunnah Ghir Mu'akkadah","Rakaat Fard Mandatory"},{"Rakaat Fard Mandatory","Rakaat Sunnah Mu'akkadah","Rakaat Nafl Mustahab"},{"Rakaat Sunnah Ghir Mu'akkadah","Rakaat Fard Mandatory","Rakaat Sunnah Mu'akkadah","Rakaat Nafl Mustahab","Rakaat Witr Wajib","Rakaat Nafl Mustahab"}};
    /**
     * The Eid labels contain "\n" so each name and its rakat type show on separate lines.
     */
    public String[][] occasionalPrayer={{"Rakaat Sunnah Mu'akkadah","Rakaat Fard Mandatory","Rakaat Sunnah Mu'akkadah","Rakaat Sunnah Mu'akkadah","Rakaat Nafl Mustahab"},{"Eid-ulFitr \n Rakaat Wajib","Eid-ul-Adhaa \n Rakaat Wajib"},{"Rakaat Salaat Tasbeeh"},{"Rakaat Nafl Mustahab"},{"Funeral Prayer for the deceased"}};

    public String wuduMethod [] ={"First of all you have to make Niyyah for Wudu. As per Islamic concept Niyyah refers to intention of doing or performing an act. In order to perform wudu truly by all your heart, you should focus seriously on what you are doing.\n \n" +
            " Niyyah doesn’t necessarily involves saying anything loud, but focusing on the phrase “Bismillah” is an adequate way to carry out the centering obligation.","Wash your both hands to the wrist three times, ensuring that you are using your left hand to wash your right hand and vice versa. Make sure to wash in between your fingers and all the way up to your wrist. This act of washing hands should be repeated thrice.","Use your right hand to cup water in your mouth to the throat, gargle if necessary so that all the remaining food particles get out of your mouth.","Use your right hand to cup water and inhale it into your nose three times. Breathe in sharply and immediately throw out without harming yourself. If it is difficult for you to inhale water into your nose, you can use your left finger to wet your nose and can put water on the lower part of your nostril.","Wash your face three times by spreading your hands from your right ear to the left, and from the edge of the hair to the chin.","Wash your lower arms from wrists to elbows, leaving no part dry. From your wrist to your elbow; wash your right arm with your left hand three times and then wash your left arm with your right hand three times.","Wash your head from front to the back with wet hands. Gently wipe your forehead from the eyebrow to the hairline. Do this one time.","With the same water clean your ears inside out. Use index finger to clean inside of the ear and thumb to clean backside of the ear. Wash properly from the back of your neck. Use backside of your both hands to clean neck. This action should be done once.","Wash your right feet first and then the left feet. Especially wet toes three times. Clean up the ankles and make sure that water reaches between the spaces in your toes. Use your pinky finger to clean the spaces between the toe and fingers."};
    /**
     * Headers pair with wuduMethod by index. The "n of 9" suffixes assume exactly nine steps, so
     * adding or removing a step means renumbering every header.
     */
    public String [] wuduMethodHeader = {"Starting Supplication(1 of 9)","Wash Your hands(2 of 9)","Take Water Into Your Month(3 of 9)","Washing Nose(4 of 9)","Wash Your Face(5 of 9)","Wash Your Arms(6 of 9)","Clean Your Head(7 of 9)","Wash/Clean Your Ear(8 of 9)","Wash Your Feet(9 of 9)"};
    public int wuduMethodImage[]={ R.drawable.wash_hand,R.drawable.wash_mouth,R.drawable.wash_nose,R.drawable.wash_face2,R.drawable.wash_arms,R.drawable.wash_head,R.drawable.wash_ears,R.drawable.wash_feet};

}
