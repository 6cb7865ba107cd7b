package unnamed;

import javax.microedition.lcdui.Font;

import multime.MultiME;

/**
 * Displays a list of styled text lines.
 */
public class RichTextView extends ScrollList {
   /**
    * All lines and their groups.
    */
    public TextLayout items = new TextLayout();

    /**
     * Heading key that is added before the next item.
     */
    public String pendingPrefix = null;
    public int groupCounter = 0;

    private int selectedId = -1;
    private int defaultId = -1;

    static {
        MultiME.classLoaded("p");
    }

    public RichTextView() {
        // Line width leaves room for the scroll bar plus a 3-pixel gap.
        this.items.maxWidth = this.getContentWidth() - ScrollBar.width - 3;
    }

    /**
    * Initializes the header.
    */
   protected void initHeader() {
      TitleBar.set("h1", null, "r");
   }

   /**
    * Handles an event; with type 1 the menu, select and default events are passed to the command menu.
    */
   public void onEvent(int key, int event, int type) {
      // Only type 1 is routed to commands; every other type, and any case that breaks out of the
      // switch, goes to the superclass.
      if (type == 1) {
         Popup commandTarget;
         switch (event) {
            case 1048577:
            case 1048579:
               // Without a selected id, or without a menu to run it, the select event closes the view.
               if (this.selectedId == -1 || getCommandTarget() == null) {
                  close();
               } else {
                  getCommandTarget().execute(this.selectedId);
               }

               return;
            case 1048589:
               Menu menu = getCommandTarget();
               // The default event is consumed only when a default id is set and a menu exists;
               // otherwise the superclass handles it.
               if (-1 != this.defaultId && null != menu) {
                  menu.execute(this.defaultId);
                  return;
               }
               break;
               case 1048576:
                  // The menu event is consumed even when there is no menu.
                  if ((commandTarget = getCommandTarget()) != null) {
                     commandTarget.open();
                  }
                  return;
         }
      }

      super.onEvent(key, event, type);
   }

    /**
     * Sets the command IDs that are run on the select event and on the default event.
     * @param selectedId ID of the command run on select.
     * @param defaultId ID of the default command.
     */
    public final void setLinkIds(int selectedId, int defaultId) {
        // Passing -1 for either id disables that command.
        this.selectedId = selectedId;
        this.defaultId = defaultId;
    }

    public final int getCurrentGroup() {
        return this.getItemGroup(this.getSelectedIndex());
    }

    public final int getItemGroup(int index) {
        // Any index outside the lines gives -1.
        return this.items.lines.size() <= index || index < 0 ? -1 : this.items.getLine(index).group;
    }

    /**
     * Paints the line at the given index.
     */
    protected final void paintItem(Painter graphics, int index, int posX, int posY, int width) {
        this.items.getLine(index).paint(getFonts(), 1, posY, graphics);
    }

    public final int getItemHeight(int index) {
        if(index >= this.items.lines.size()) {
            // Indices past the end report height 1 instead of failing.
            return 1;
        } else {
           return this.items.getLine(index).height;
       }
    }

    /**
     * Called when one of the navigation keys was hit and selects an item, taking into account items that do not belong to the same group as the current item.
     * @param direction -1 or +1 move by up to half a page; any other value moves the selection by that amount.
     */
    protected final void scroll(int direction) {
        int position = this.getSelectedIndex();
        switch (direction) {
        case -1:
        case 1:
            int currentGroup = this.getCurrentGroup();
            // Moves up to half a visible page, so 10 visible rows allow up to 5 counted steps.
            // Visible lines of the starting group are passed without counting.
            int pageSize = this.getVisibleCount() / 2;
            int itemCount = this.items.lines.size();
            int count = 0;
            int changes = 0;
            while (count < pageSize && (position += direction) >= 0 && position < itemCount) {
               TextLine line = this.items.getLine(position);
                if(currentGroup != line.group) {
                    currentGroup = line.group;
                    ++changes;
                    // Stops before a second group change, or before a new group whose line is off
                    // screen once a step has been counted, so a move enters at most one new group.
                    if(changes == 2 || !this.isLineVisible(position) && count > 0) {
                        position -= direction;
                        break;
                    }
                }

                if(this.isLineVisible(position) && changes == 0) {
                    continue;
                }

                ++count;
            }

            this.setSelectedIndex(position);
            return;
        default:
            this.setSelectedIndex(position + direction);
        }
    }

   /**
    * Checks if the item belongs to the same group as the currently selected item.
    * @param currentItem the index of the item that will be checked.
    * @return true if the item belongs to the same group as the currently selected item, false otherwise.
    */
   protected final boolean isSameGroup(int currentItem) {
      int selected = this.getSelectedIndex();
      // An out-of-range selection yields -1 and so false; currentItem itself must be a valid
      // index.
      int currentGroup = selected >= this.items.lines.size()?-1:this.items.getLine(selected).group;
      return currentGroup == -1?false:this.items.getLine(currentItem).group == currentGroup;
   }

   /**
    * Joins the text of the matching lines from the given line on. Only lines of the current group are matched unless allGroups is set.
    * @return the trimmed text, or null if it is empty.
    */
   public final String getGroupText(int groupLine, boolean allGroups) {
      int currentGroup = this.getCurrentGroup();
      int itemCount = this.items.lines.size();
      String result = null;
      int matched = 0;
      StringBuffer itemText = new StringBuffer();

      for(int i = 0; i < itemCount; ++i) {
         TextLine item = this.items.getLine(i);
         if(allGroups || item.group == currentGroup) {
            // matched counts the matching lines before groupLine; from the groupLine-th matching
            // line on, every later matching line is appended.
            if(groupLine != matched) {
               ++matched;
            } else {
               int partCount = item.parts.size();

               String text;
               for(int j = 0; j < partCount; ++j) {
                  if((text = item.getPart(j).text) != null) {
                     itemText.append(text);
                  }
               }

               // 0 means no terminator; 10 is written as a newline.
               if(item.terminator != 0) {
                  if(item.terminator == 10) {
                     itemText.append("\n");
                  } else {
                     itemText.append(item.terminator);
                  }
               }
            }
         }
      }

      // Whitespace-only text, or no matching lines, gives null.
      if((result = itemText.toString().trim()).length() == 0) {
         result = null;
      }

      return result;
   }

   /**
    * Returns the number of lines, not counting an empty last line.
    * @return the number of lines, not counting an empty last line.
    */
   public final int getItemCount() {
      int itemCount = this.items.lines.size();
      if(itemCount == 0) {
         return 0;
      } else {
         TextLine item = this.items.getLine(itemCount - 1);
         // A trailing line without parts is not counted.
         if(item.parts.isEmpty()) {
            --itemCount;
         }

         return itemCount;
      }
   }

   public final void selectGroup(int id) {
        for(int i = 0; i < this.items.lines.size(); ++i) {
            // Selects the first line of the group; an unknown group leaves the selection as it is.
            if(id == this.items.getLine(i).group) {
                this.setSelectedIndex(i);
                return;
            }
        }

    }

    public final RichTextView newLine(int group) {
        // Passes the group straight to the layout; addItem passes -1 after a heading and the item's
        // group otherwise.
        this.items.newLine(group);
        return this;
    }

    /**
     * Removes all lines and resets the selection and the counters.
     */
    public void reset() {
        // Also clears groupCounter and pendingPrefix, so the next addItem starts at group 0 with
        // no heading.
        this.items.lines.removeAllElements();
        this.setSelectedIndex(0);
        this.invalidate();
        this.groupCounter = 0;
        this.pendingPrefix = null;
    }

    /**
     * Removes all lines of the first group.
     */
    public final void removeFirstGroup() {
        int oldCount = this.items.lines.size();
        if(!this.items.lines.isEmpty()) {
            // Removes the leading run of lines that share the first line's group; later lines of
            // that group stay.
            int group = this.items.getLine(0).group;

            while(!this.items.lines.isEmpty() && group == this.items.getLine(0).group) {
                this.items.lines.removeElementAt(0);
            }
        }

        int newCount = this.items.lines.size();
        int delta = newCount - oldCount;
        // Scroll start and selection shift back by the removed count, clamped at 0. Removing 5
        // lines moves selection 7 to 2 and selection 3 to 0.
        this.firstVisible = Math.max(0, this.firstVisible + delta);
        this.setSelectedIndex(Math.max(0, this.getSelectedIndex() + delta));
    }

   public final RichTextView addImage(ImageTile image, int width, int height, int group) {
      Font[] fonts = this.getFonts();
      TextLine item;
      // Creates a first line on an empty list so lastElement has a target.
      if(this.items.lines.isEmpty()) {
         this.items.lines.addElement(new TextLine());
      }

      item = (TextLine)this.items.lines.lastElement();
      item.group = group;
      // Wraps to a new line when the image would exceed maxWidth.
      if(item.getWidth() + width > this.items.maxWidth) {
         this.items.newLine(group);
         item = (TextLine)this.items.lines.lastElement();
      }

      item.addPart(new ImagePart(image, null, width, height), fonts);
      return this;
   }

   public final RichTextView addText(String text, byte color, int style) {
      this.items.appendText(this.getFonts(), text, color, style);
      this.invalidate();
      return this;
   }

   public final RichTextView addStyledText(String text, byte color, int style, int group) {
      this.items.addText(this.getFonts(), text, color, (byte)style, group);
      this.invalidate();
      return this;
   }

   public final void addLine(String text, int group, boolean bold) {
      this.addStyledText(text, (byte)1, bold?1:0, group);
      this.newLine(group);
   }

   public final void addItem(String title, ImageTile icon, String description) {
      // An item appears only with an icon or a non-empty description; a title alone adds nothing
      // and uses no group number.
      if(icon != null || description != null && description.length() != 0) {
         if(pendingPrefix != null) {
            // The pending heading is written once, before the first shown item, and its line ends
            // with -1 rather than a group number.
            addStyledText(Resources.getText(pendingPrefix), (byte)1, 1, -1);
            newLine(-1);
            pendingPrefix = null;
         }

         if(title != null && title.length() > 0) {
            // title is a resource key, and the looked-up text gets a colon suffix.
            this.addStyledText(Resources.getText(title) + ": ", (byte)1, 0, groupCounter);
         }

         if(icon != null) {
            this.addImage(icon, icon.width, icon.height, groupCounter);
         }

         if(description != null && description.length() > 0) {
            this.addStyledText(description, (byte)4, 0, groupCounter);
         }

         this.newLine(groupCounter);
         // Incremented only for shown items, so their numbers are consecutive from 0 after reset.
         groupCounter++;
      }
   }
   
   /**
    * Returns the command menu of this view, or null if there is none.
    * @return the command menu of this view, or null if there is none.
    */
   protected Menu getCommandTarget() {
    return null;
 }

   public static void paintMessage(Painter graphics, String text, int screenWidth, int screenHeight) {
      // The box is 8/10 of the screen width, rounded down to tenths, and centred. A 240-wide
      // screen gives text width 184 and box width 192 at x 24.
      int textWidth = (screenWidth / 10 << 3) - 8;
      int margin = 2;
      Font[] fonts = Painter.getFonts(0);
      TextLayout lines = new TextLayout();
      lines.maxWidth = textWidth;
      lines.addText(fonts, text, (byte)22, (byte)0, -1);
      int windowWidth = textWidth + 8;
      int windowHeight = lines.getHeight() + 8;
      int windowLeft = screenWidth / 2 - (screenWidth / 10 << 2);
      int windowTop = screenHeight / 2 - windowHeight / 2;
      graphics.setColor((byte)21);
      graphics.fillRect(windowLeft, windowTop, windowWidth, windowHeight);
      graphics.setColor((byte)22);
      // The border sits 2 pixels inside the filled box, and text starts 2 pixels inside the
      // border.
      graphics.drawRect(windowLeft + margin, windowTop + margin, windowWidth - 5, windowHeight - 5);
      graphics.setColor((byte)22);
      int y = windowTop + margin + 2;
      int x = windowLeft + margin + 2;

      int count = lines.lines.size();
      for (int i = 0; i < count; ++i) {
         TextLine element = lines.getLine(i);
         element.paint(fonts, x, y, graphics);
         y += element.height;
      }
   }

   public static void staticClinitSuperClone() {
      MultiME.classLoaded("p");
   }

   public static void staticSuperCleaningRoutine() {}
}
